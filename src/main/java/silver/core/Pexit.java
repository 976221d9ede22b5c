/*
 * Defines an IO node that carries one Integer child, val, and gets its IO attributes from
 * equations shared by every instance. The child is stored as given, possibly unevaluated, and is
 * forced and cached only when getChild_val is called. initProductionAttributeDefinitions fills the
 * static synthesizedAttributes table: stateOut delegates to PexitT with the lazy child and the
 * inherited stateIn, while stateVal evaluates to a Perror call. The Prodleton builds instances
 * from an AST after checking type, child count and annotations, and the Factory builds them from a
 * child array; both go through the one-argument constructor.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

// prod silver:core:exit :: top::IO<a> ::= val::Integer 
public final class Pexit extends NIO {
  public static final int i_val = 0;
  public static final String[] childNames = {"val"};
  /**
   * The single entry is null rather than a type name for the Integer child.
   */
  public static final String[] childTypes = {null};
  /**
   * Every static table below is sized from counts in Init, indexed by Init constants and shared by
   * all instances, so per-node state lives only in child_val.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_core_exit;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NIO.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NIO.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * -1 for the only child, which has no inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either the value handed to the constructor, which may be a thunk, or the forced Integer
   * once getChild_val has run.
   */
  private Object child_val;
  public Pexit(final NOriginInfo origin, final boolean isUniqueInvocation, final Object val) {
    super(isUniqueInvocation);
    
  
    
    this.child_val = val;
    
  }
  
  public Pexit(final NOriginInfo origin, final Object val) {
    this(origin, false, val);
  }
  public Pexit(final boolean isUniqueInvocation, final Object val) {
    this(null, isUniqueInvocation, val);
  }
  public Pexit(final Object val) {
    this(null, val);
  }
  /**
   * Util.demand forces the stored value, and writing the result back means later calls skip
   * re-evaluation; a non-Integer result fails at the cast.
   */
  public final Integer getChild_val() {
    final Integer result = (Integer)Util.demand(this.child_val);
    this.child_val = result;
    return result;
  }
  /**
   * Both branches give false, so no index is ever treated as a decorable child.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: {
        return false;
      }
      default: {
        return false;
      }
    }
  }
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0: {
        return this.getChild_val();
      }
      default: {
        return null;
      }
    }
  }
  /**
   * Returns the raw field, which is still unevaluated unless getChild_val has already replaced it
   * with the Integer.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: {
        return this.child_val;
      }
      default: {
        return null;
      }
    }
  }
  /**
   * Only the default branch exists, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: {
        return null;
      }
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  @Override
  public Lazy getSynthesized(final int index) {
    return Pexit.synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return Pexit.localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return Pexit.childInheritedAttributes[key];
  }
  /**
   * Returns the node itself as its own undecorated form.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode uc) {
    return this;
  }
  /**
   * Kept consistent with evalForward, which throws if anything asks this node to forward.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode uc) {
    throw new SilverInternalError("Production silver:core:exit erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return Pexit.forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int key) {
    return Pexit.localIsForward[key];
  }
  @Override
  public boolean isLocalDecorable(final int key) {
    return Pexit.localDecorable[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return Pexit.localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
    return Pexit.localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return Pexit.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return Pexit.occurs_local[index];
  }
  public String getName() {
    return "silver:core:exit";
  }
  /**
   * A fresh type variable is made on each call, so the result is IO of an unconstrained type.
   */
  public final TypeRep getType() {
    final VarTypeRep freshTypeVar_3530 = new VarTypeRep();
    return new AppTypeRep(new BaseTypeRep("silver:core:IO"), freshTypeVar_3530);
  }
  
  /**
   * Until this runs, the stateOut and stateVal slots are null and getSynthesized returns null for
   * them.
   */
  static void initProductionAttributeDefinitions() {
    Pexit.synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The child and stateIn are passed lazily, so neither the exit value nor the incoming
        // state is forced when this equation starts.
        return PexitT.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(i_val), context.contextInheritedLazy(Init.silver_core_stateIn__ON__silver_core_IO));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/core/IO.sv", 162, 17, 162, 40, 3722, 3745);
      }
    };
    Pexit.synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Demanding stateVal on this node always reaches Perror with a fixed message instead of
        // producing a value.
        return Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("stateOut should've been evaluated first?"));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/core/IO.sv", 163, 17, 163, 66, 3764, 3813);
      }
    };
  }
  public static final RTTIManager.Prodleton<Pexit> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pexit> {
    @Override
    public Pexit reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      // Unify resultType with type silver:core:IO<a>
      final VarTypeRep freshTypeVar_3530 = new VarTypeRep();
      final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:IO"), freshTypeVar_3530);
      // Unification binds the fresh variable; for example, a resultType of IO<String> succeeds
      // with a bound to String, while a non-IO type makes it fail.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:exit AST.");
      }
      // check the children exist
      if(childASTs.length != 1) {
        throw new SilverError("Production silver:core:exit expected 1 child(ren), but got " + childASTs.length + ".");
      }
      // check the annotations are right
      final String[] expectedAnnotationNames = new String[0];
      // The expected list is empty, so any annotation at all makes the names differ and raises an
      // error.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:core:exit expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object val = null;
      try {
        val = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[0]);
      } catch(final SilverException e) {
        // A failure while reifying the Integer child is rethrown with the production and child
        // name attached.
        throw new ChildReifyTraceException("silver:core:exit", "val", 1, 0, e);
      }
      return new Pexit(val);
    }
    @Override
    public Pexit constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Only children[0] is read and annos is ignored, since the production has one child and no
      // annotations.
      final Object val = children[counter]; counter++;
      counter = 0;
      return new Pexit(val);
    }
    public String getName() {
      return "silver:core:exit";
    }
    public RTTIManager.Nonterminalton<NIO> getNonterminalton() {
      return NIO.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::IO<a> ::= val::Integer ";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return Pexit.occurs_inh;
    }
    public String[] getChildNames() {
      return Pexit.childNames;
    }
    public String[] getChildTypes() {
      return Pexit.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return Pexit.childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<Pexit> getProdleton() {
    return prodleton;
  }
  /**
   * Only children[0] is read, so the origin context and annotations passed to invoke never reach
   * the node.
   */
  public static final NodeFactory<NIO> factory = new Factory();
  public static final class Factory extends NodeFactory<NIO> {
    public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pexit(children[0]);
    }
    public final AppTypeRep getType() {
      final VarTypeRep freshTypeVar_3530 = new VarTypeRep();
      // Encodes the function type Integer -> IO<a>, with a one-argument FunctionTypeRep applied to
      // Integer and then to the result type.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), freshTypeVar_3530));
    }
    public final String toString() {
      return "silver:core:exit";
    }
  }
};
