/*
 * Represents a production statement with two children, a Boolean flag and a decorated qualified
 * name, which defines no attribute equations of its own. Instead it forwards to an error
 * production statement whose single message is built lazily from the name child and says that the
 * attribute cannot be propagated. The children are stored as possibly unevaluated values. They are
 * forced on first access through the getters, and the forced result replaces the stored value. The
 * nested Prodleton rebuilds the node from an AST after checking its type, child count and
 * annotations, and the nested Factory builds it from an argument array.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PerrorProductionStmt;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

public final class PpropagateError extends NProductionStmt {
  // Children
  public static final int i_includeShared = 0;
  public static final int i_attr = 1;

  // Child name list
  public static final String[] childNames = new String[] {"includeShared", "attr"};
  // Types of children
  public static final String[] childTypes = new String[] {null, null};

  // Local occurs-on information
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateError;

  /**
   * These tables are static, so all instances of this production share them; each is sized by the
   * local-attribute count taken from Init.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  // Synthesized occurs-on information in container
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  // Inherited occurs-on information in children
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

  // Local Attributes 
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  static {
    // Only the name child gets an inherited-attribute table, sized for QName's inherited
    // attributes; entry 0 stays null because the Boolean child is never decorated.
    childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
  }

  // Attributes on forward
  public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NProductionStmt.num_inh_attrs];
  // Local forward information
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  // Equations for inherited contexts translated down
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Every other constructor delegates here, filling in a null origin and/or false for
   * isUniqueInvocation.
   */
  public PpropagateError(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_includeShared, final Object c_attr) {
    super(origin, isUniqueInvocation);
    this.child_includeShared = c_includeShared;
    this.child_attr = c_attr;
  }
  public PpropagateError(final NOriginInfo origin, final Object c_includeShared, final Object c_attr) {
    this(origin, false, c_includeShared, c_attr);
  }
  public PpropagateError(final boolean isUniqueInvocation, final Object c_includeShared, final Object c_attr) {
    this(null, isUniqueInvocation, c_includeShared, c_attr);
  }  
  public PpropagateError(final Object c_includeShared, final Object c_attr) {
    this(null, c_includeShared, c_attr);
  }

  // Children
  private Object child_includeShared;
  private Object child_attr;

  /**
   * Util.demand forces the stored value if it is still lazy; storing the result back means later
   * calls and getChildLazy see the forced Boolean rather than re-evaluating.
   */
  public final Boolean getChild_includeShared() {
    final Boolean result = (Boolean) Util.demand(child_includeShared);
    child_includeShared = result;
    return result;
  }

  /**
   * Same force-and-cache pattern as the flag getter, but the forced value is expected to be an
   * already decorated QName node, so it is cast rather than decorated here.
   */
  public final DecoratedNode getChild_attr() {
    final DecoratedNode result = (DecoratedNode) Util.demand(child_attr);
    child_attr = result;
    return result;
  }

  // Children
  @Override
  public boolean isChildDecorable(final int index) {
    // Matches the reflection types: the Boolean child is plain data, while the name child is a
    // decorated node that can carry inherited attributes.
    switch (index) {
      case 0:
        return false;
      case 1:
        return true;
        default:
          return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    // Unlike getChildLazy, this forces the child and caches the result; unknown indices yield null
    // rather than throwing.
    switch (index) {
      case 0:
        return getChild_includeShared();
      case 1:
        return getChild_attr();
        default:
          return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns whatever is currently stored, which is a thunk before the matching getter has run
    // and the forced value after it has.
    switch (index) {
      case 0:
        return child_includeShared;
      case 1:
        return child_attr;
        default:
          return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index, including valid ones, gives null.
    switch (index) {
        default:
          return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  // Inherited Attributes
  @Override
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  // Undecorated translations
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // The undecorated form is not rebuilt from the children; it is taken from the forward parent
    // of the context.
    return context.getForwardParent().undecorate();
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // The forward is an error production statement with a one-element list of lazily computed
    // messages, so nothing is evaluated until the errors are demanded. PerrFromOrigin places the
    // message at the name child, and duplicateForForwarding marks the new tree as this node's
    // forward for origin tracking.
    return (Node) new PerrorProductionStmt(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_attr), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        // The text comes from the name synthesized attribute of the decorated QName; for a name of
        // foo this gives "Attribute foo cannot be propagated".
        return new StringCatter(new StringCatter("Attribute "), new StringCatter(((StringCatter)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)), new StringCatter(" cannot be propagated")));
      }
    }));
      }
    }), ConsCell.nil)).duplicateForForwarding(context.getNode(), "Propagate.sv:152:4"); // origins forward transition
  }

  @Override
  // This production does not alter the forward equations in an interesting way
  public Lazy[] getForwardInheritedAttributes() {
    // Returns the shared static table, so the forwarded tree receives only the inherited equations
    // recorded there.
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  // Local Attributes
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

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  // Names of attributes
  @Override
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  // Unique ID
  @Override
  public String getName() {
    return "silver:compiler:extension:autoattr:propagateError";
  }

  // Dup, Errors
  @Override
  public NProductionStmt duplicate(final Node redex, final ConsCell origin) {
    // With a redex, the copy's origin records both this node and the redex; without one, it
    // records only this node. In both cases it carries the given origin list.
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, origin, Boolean.valueOf(true), origin, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), origin, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The children are passed over exactly as stored, forced or not, so copying never triggers
    // evaluation.
    return new PpropagateError(
      oi,
            child_includeShared,
            child_attr
    );
  }
  @Override
  public NProductionStmt updateOriginInfo(NOriginInfo oi) {
    // Builds a new node with the supplied origin info and the current stored children; this node
    // itself is left unchanged.
    return new PpropagateError(
      oi,
            child_includeShared,
            child_attr
    );
  }
  
  // Reflection information
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  static void initProductionAttributeDefinitions() {}
  
  public static final RTTIManager.Prodleton<PpropagateError> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PpropagateError> {
    public Prodleton() {}
  
    @Override
    public PpropagateError reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The checks run in order: result type, then child count, then annotations. The first
      // mismatch throws a SilverError before any child is reified.
      assert annotationNames.length == annotationASTs.length;
  final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateError AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:extension:autoattr:propagateError expected 2 child(ren), but got " + childASTs.length + ".");
      }
  String[] expectedAnnotationNames = new String[] {};
  // This production takes no annotations, so any non-empty annotation name array is rejected.
  if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
    throw new SilverError("Production silver:compiler:extension:autoattr:propagateError expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");}
  
      Object c_includeShared = null;
      Object c_attr = null;

      try {
        // Each child is reified against its declared type. A failure is rewrapped with the
        // production name, child name, child count and index, so the error trace shows which child
        // broke.
        c_includeShared = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateError", "includeShared", 2, 0, e);
      }
      try {
        // The name child must reify to a decorated QName, which matches what getChild_attr later
        // casts to.
        c_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateError", "attr", 2, 1, e);
      }

      // The origin is marked as set from reification and points at the source AST and the rewrite
      // rules.
      return new PpropagateError(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
                                c_includeShared,
                                c_attr);
    }
  
    @Override
    public PpropagateError constructDirect(final Object[] children, final Object[] annos) {
      // Children are read positionally in childNames order; the annos array is never read.
      int counter = 0;
      final Object c_includeShared = children[counter++];
      final Object c_attr = children[counter++];
      counter = 0; // no annotations
  
      return new PpropagateError(c_includeShared,
                                c_attr);
    }
    
    @Override
    public String getName() {
      return "silver:compiler:extension:autoattr:propagateError";
    }
    
    @Override
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }
  
    // Reflection information
    @Override
    public String getTypeUnparse() {
      return "top::ProductionStmt ::= includeShared::Boolean \u0040attr::QName ";
    }
  
    @Override
    public int getChildCount() {
      return 2;
    }
  
    @Override
    public int getAnnoCount() {
      return 0;
    }
    
    // Occurs-on information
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
  public RTTIManager.Prodleton<PpropagateError> getProdleton() { return prodleton; }

  public static final NodeFactory<NProductionStmt> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NProductionStmt> {
    public Factory() {}
  
    @Override
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes exactly the first two array entries as flag and name, gets the origin from the
      // calling context and ignores the annotations argument.
      return new PpropagateError(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }
  
    @Override
    public final AppTypeRep getType() {
      // Builds the curried type of a two-argument constructor, Boolean then decorated QName,
      // returning ProductionStmt, by applying the function type to each argument in turn.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Boolean")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:extension:autoattr:propagateError";
    }
  }
  
  
}
