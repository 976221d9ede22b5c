/*
 * Represents the `stateIO` production of the `IO` nonterminal. It has a single child `f`, a
 * function from `IOToken` to `IOVal<a>`. When a node is decorated, its local `out` applies `f` to
 * the inherited `stateIn`. The synthesized `stateOut` and `stateVal` then read the `io` and
 * `iovalue` of that result. Attribute equations live in static arrays that all instances share and
 * that `initProductionAttributeDefinitions` fills, indexed by `Init` attribute numbers.
 * `Prodleton` rebuilds the node from an AST after type checking, and `Factory` builds it from
 * positional children.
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
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

public final class PstateIO extends NIO
{

  /**
   * Position of child `f` in every per-child array and switch below.
   */
  public static final int i_f = 0;

  public static final String[] childNames = new String[] { "f" };

  public static final String[] childTypes = new String[] { null };

  /**
   * Sizes all the per-local arrays below. Entries are addressed by `Init` local indices such as
   * the one for `out`.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_core_stateIO;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by `IO` synthesized attribute numbers. Only the `stateOut` and `stateVal` slots are
   * assigned in `initProductionAttributeDefinitions`.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NIO.num_syn_attrs];

  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NIO.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry for the single child `f`, set to -1.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either the unevaluated child or, after `getChild_f`, the demanded factory.
   */
  private Object f;

  /**
   * The other constructors all chain here, supplying null or false for the omitted arguments.
   */
  public PstateIO(final NOriginInfo origin, final boolean isUniqueInvocation, final Object f){
    super(isUniqueInvocation);
    this.f = f;
  }

  public PstateIO(final NOriginInfo origin, final Object f) { this(origin, false, f); }

  public PstateIO(final boolean isUniqueInvocation, final Object f) { this(null, isUniqueInvocation, f); }

  public PstateIO(final Object f) { this(null, f); }

  /**
   * Forces the child and writes the result back into `f`. Later calls and `getChildLazy` then see
   * the evaluated factory instead of re-demanding it.
   */
  public final NodeFactory<NIOVal> getChild_f()
  {
    final NodeFactory<NIOVal> result = (NodeFactory<NIOVal>)Util.demand(f);
    f = result;
    return result;
  }

  /**
   * The child is a function value, so no index is decorable.
   */
  public boolean isChildDecorable(final int index)
  {
    switch (index) {
      case 0: return false;
      default: return false;
    }
  }

  public Object getChild(final int index)
  {
    switch (index) {
      case 0: return getChild_f();
      default: return null;
    }
  }

  /**
   * Returns the child as stored, without forcing it. Any index other than 0 gives null.
   */
  public Object getChildLazy(final int index)
  {
    switch (index) {
      case 0: return f;
      default: return null;
    }
  }

  /**
   * No child index has a decoration site.
   */
  public Lazy getChildDecSite(final int index)
  {
    switch (index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() { return 1; }

  public Lazy getSynthesized(final int index)
  {
    return PstateIO.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key)
  {
    return PstateIO.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key)
  {
    return PstateIO.childInheritedAttributes[key];
  }

  /**
   * The production holds no decorated children, so the undecorated form is the node itself.
   */
  public Node evalUndecorate(final DecoratedNode context)
  {
    return this;
  }

  public boolean hasForward()
  {
    return false;
  }

  /**
   * Only reachable if `hasForward` were true. Since `hasForward` returns false, reaching this
   * method throws.
   */
  public Node evalForward(final DecoratedNode context)
  {
    throw new SilverInternalError("Production silver:core:stateIO erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes()
  {
    return PstateIO.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key)
  {
    return PstateIO.localIsForward[key];
  }

  public boolean isLocalDecorable(final int key)
  {
    return PstateIO.localDecorable[key];
  }

  public Lazy getLocal(final int key)
  {
    return PstateIO.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key)
  {
    return PstateIO.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final String getNameOfLocalAttr(final int index) { return PstateIO.occurs_local[index]; }

  public String getName()
  {
    return "silver:core:stateIO";
  }

  /**
   * Forces `f` and unifies its actual type with `IOToken -> IOVal<valueType>`, which binds
   * `valueType`. For example, a child of type `IOToken -> IOVal<Integer>` makes this return
   * `IO<Integer>`. A mismatch is reported as a trace error naming child `f`.
   */
  public final TypeRep getType()
  {
    final VarTypeRep valueType = new VarTypeRep();
    try {
      if(!TypeRep.unify(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:core:IOToken")), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), valueType)), Reflection.getType(getChild_f())))
        throw new SilverInternalError("Unification failed.");
    }
    catch (final SilverException e) {
      throw new TraceException("While constructing type of child 'f' of production 'silver:core:stateIO'", e);
    }
    return new AppTypeRep(new BaseTypeRep("silver:core:IO"), valueType);
  }

  /** Local attributes of silver:core:stateIO **/
  static void initProductionAttributeDefinitions() {

    // Local `out` calls child 0 as a one-argument factory. The argument is the node's inherited
    // `stateIn`, passed lazily, so the token is only evaluated if the child's function demands it.
    // The call gets a fresh origin context rooted at this node.
    PstateIO.localAttributes[Init.silver_core_IO_sv_116_8_out__ON__silver_core_stateIO] =  new Lazy()  {


                      public final Object eval(final DecoratedNode context){
                        final OriginContext originCtx = context.originCtx;

                        return (((common.NodeFactory<silver.core.NIOVal>)(((common.NodeFactory<silver.core.NIOVal>)context.childAsIs(0)))))
                                      .invoke(new OriginContext(context.getNode(), null), new Object[] {
                      context.contextInheritedLazy(Init.silver_core_stateIn__ON__silver_core_IO),
                                      },null);}

                        // Points to the source span of the `out` definition, used for error
                        // reporting.
                        public NLocation getSourceLocation() {
                          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/core/IO.sv", Integer.valueOf(116), Integer.valueOf(24), Integer.valueOf(116), Integer.valueOf(39), Integer.valueOf(2594), Integer.valueOf(2609)); }};

    /** Synthesized attributes of silver:core:stateIO **/
    PstateIO.synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO]=  new Lazy()  {


                      public final Object eval(final DecoratedNode context){
                        final OriginContext originCtx = context.originCtx;

                        // `stateOut` is the `io` attribute of `out`. Reading it forces `out`, and
                        // therefore the call to `f`.
                        return (((silver.core.NIOVal)context.localAsIs(Init.silver_core_IO_sv_116_8_out__ON__silver_core_stateIO)))
                                      .synthesized(Init.silver_core_io__ON__silver_core_IOVal
                                      );}

                        public NLocation getSourceLocation() {
                          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/core/IO.sv", Integer.valueOf(117), Integer.valueOf(18), Integer.valueOf(117), Integer.valueOf(24), Integer.valueOf(2629), Integer.valueOf(2635)); }};
    PstateIO.synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO]=  new Lazy()  {


                      public final Object eval(final DecoratedNode context){
                        final OriginContext originCtx = context.originCtx;

                        // `stateVal` is the `iovalue` attribute of `out`. It is read through
                        // `attrAccessCopyPoly` with an origin context rooted at this node, because
                        // the value's type varies with `a`.
                        return (new OriginContext(context.getNode(), null).
                                      attrAccessCopyPoly((((silver.core.NIOVal)context.localAsIs(Init.silver_core_IO_sv_116_8_out__ON__silver_core_stateIO)))
                                      .synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal
                                      )));}

                        public NLocation getSourceLocation() {
                          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/core/IO.sv", Integer.valueOf(118), Integer.valueOf(18), Integer.valueOf(118), Integer.valueOf(29), Integer.valueOf(2655), Integer.valueOf(2666)); }};
  }
  /**
   * Shared runtime-type descriptor for this production, returned by `getProdleton`.
   */
  public static final RTTIManager.Prodleton<PstateIO> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PstateIO>
  {
    /**
     * Checks, in order, that the requested result type unifies with `IO<valueType>`, that there is
     * exactly one child AST, and that there are no annotations. It then reifies the child against
     * `IOToken -> IOVal<valueType>`. Because `valueType` is shared, the result type's binding
     * constrains the child. For example, a request for `IO<String>` requires a child of type
     * `IOToken -> IOVal<String>`.
     */
    public PstateIO reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)
    {
      assert(annotationNames.length == annotationASTs.length);

      final VarTypeRep valueType = new VarTypeRep();
      final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:IO"), valueType);
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:stateIO AST.");

      if(childASTs.length != 1)
        throw new SilverError("Production silver:core:stateIO expected 1 child(ren), but got " + childASTs.length + ".");

      final String[] expectedAnnotationNames = new String[] {  };
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:core:stateIO expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      Object f = null;
      try {
        f = Reflection.reify(rules, new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:core:IOToken")), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), valueType)), childASTs[0]);
      }
      catch (final SilverException e) {
        // Reports which child failed to reify: production name, child name `f`, child count 1 and
        // index 0.
        throw new ChildReifyTraceException("silver:core:stateIO", "f", 1, 0, e);
      }

      return new PstateIO(f);
    }

    /**
     * Takes the single child in position order. `annos` is not read, since the production declares
     * no annotations.
     */
    public PstateIO constructDirect(final Object[] children, final Object[] annos)
    {
      int counter = 0;
      final Object f = children[counter];
        counter++;

      counter = 0;

      return new PstateIO(f);
    }

    public String getName() { return "silver:core:stateIO"; }

    public RTTIManager.Nonterminalton<NIO> getNonterminalton() { return NIO.nonterminalton; }

    public String getTypeUnparse()
    {
      return "this::IO<a> ::= f::(IOVal<a> ::= IOToken) ";
    }

    public int getChildCount() { return 1; }

    public int getAnnoCount() { return 0; }

    public String[] getOccursInh()
    {
      return PstateIO.occurs_inh;
    }

    public String[] getChildNames()
    {
      return PstateIO.childNames;
    }

    public String[] getChildTypes()
    {
      return PstateIO.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes()
    {
      return PstateIO.childInheritedAttributes;
    }

  }

  public RTTIManager.Prodleton<PstateIO> getProdleton() { return PstateIO.prodleton; }

  /**
   * Shared factory for building `stateIO` nodes from positional children.
   */
  public static final NodeFactory<NIO> factory = new Factory();

  public static final class Factory extends NodeFactory<NIO>
  {
    public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
    {
      // Wraps `children[0]` unforced. `annotations` is ignored.
      return new PstateIO(children[0]);
    }

    public final AppTypeRep getType()
    {
      final VarTypeRep valueType = new VarTypeRep();
      // A one-argument function from the child type `IOToken -> IOVal<a>` to `IO<a>`, with both
      // occurrences of `a` sharing one fresh variable.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:core:IOToken")), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), valueType))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), valueType));
    }

    public final String toString()
    {
      return "silver:core:stateIO";
    }

  }
}
