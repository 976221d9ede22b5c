/*
 * Represents a non-empty, comma-separated expression list as a node with three children: a head
 * expression, the comma token and the remaining list. Each child field holds either a value or a
 * thunk, and the typed getters force it once and cache the result back into the field. Attribute
 * equations live in static tables shared by all instances, and the instance getters only index
 * them. initProductionAttributeDefinitions fills those tables and must run before any node is
 * decorated. Factory builds nodes from runtime child arrays, and Prodleton rebuilds them from
 * their AST form after checking the type, the child count and the annotations.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// top::Exprs ::= e1::Expr ',' e2::Exprs
public final class PexprsCons extends NExprs {
  /**
   * The child count is computed as i_e2 + 1, which is 3, throughout the class, so e2 must stay the
   * last index or every arity check and count changes.
   */
  public static final int i_e1 = 0;
  public static final int i__G_1 = 1;
  public static final int i_e2 = 2;
  public static final String[] childNames = {"e1", "_G_1", "e2"};
  /**
   * The comma slot has no nonterminal name, matching isChildDecorable, which reports only the two
   * nonterminal children as decorable.
   */
  public static final String[] childTypes = {"silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Exprs"};
  /**
   * Every local-attribute table below is sized from this count, which comes from Init rather than
   * from this class.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_exprsCons;
  public static final String[] occurs_local = new String[PexprsCons.num_local_attrs];
  /**
   * Indexed by the synthesized-attribute index of Exprs; a slot stays null when this production
   * has no equation for that attribute.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExprs.num_syn_attrs];
  /**
   * Only slots 0 and 2 receive arrays in the static block, so slot 1 for the comma stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[PexprsCons.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PexprsCons.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PexprsCons.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PexprsCons.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExprs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PexprsCons.num_local_attrs];
  /**
   * Each child field starts as whatever the constructor received, possibly a thunk, and the typed
   * getter overwrites it with the forced value.
   */
  private Object child_e1;
  private Object child__G_1;
  private Object child_e2;
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PexprsCons.num_local_attrs];

  static {
    // Each array is sized by the inherited-attribute count of that child's own nonterminal: Expr
    // for e1 and Exprs for e2.
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NExprs.num_inh_attrs];
  }

  /**
   * Constructs a new PexprsCons.
   *
   * @param origin The origin info for this node.
   * @param c_e1 The (possibly lazy) value of the child.
   * @param c__G_1 The (possibly lazy) value of the child.
   * @param c_e2 The (possibly lazy) value of the child.
   */
  public PexprsCons(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e1, final Object c__G_1, final Object c_e2) {
    super(origin, isUniqueInvocation);
    this.child_e1 = c_e1;
    this.child__G_1 = c__G_1;
    this.child_e2 = c_e2;
  }

  public PexprsCons(final NOriginInfo origin, final Object c_e1, final Object c__G_1, final Object c_e2) {
    this(origin, false, c_e1, c__G_1, c_e2);
  }

  public PexprsCons(final boolean isUniqueInvocation, final Object c_e1, final Object c__G_1, final Object c_e2) {
    this(null, isUniqueInvocation, c_e1, c__G_1, c_e2);
  }

  public PexprsCons(final Object c_e1, final Object c__G_1, final Object c_e2) {
    this(null, c_e1, c__G_1, c_e2);
  }

  /**
   * @return The child e1
   * This child is marked as decorable.
   */
  public final NExpr getChild_e1() {
    // Util.demand forces a thunk, and storing the result back means later calls skip the forcing;
    // the cast throws if the forced value is not an NExpr.
    final NExpr result = (NExpr) Util.demand(this.child_e1);
    this.child_e1 = result;
    return result;
  }

  /**
   * @return The child ','
   * This child is not decorable.
   */
  public final TComma_t getChild__G_1() {
    final TComma_t result = (TComma_t) Util.demand(this.child__G_1);
    this.child__G_1 = result;
    return result;
  }

  /**
   * @return The child e2
   * This child is marked as decorable.
   */
  public final NExprs getChild_e2() {
    final NExprs result = (NExprs) Util.demand(this.child_e2);
    this.child_e2 = result;
    return result;
  }

  /**
   * Index 1, the comma, and any out-of-range index report false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return true;
      case 1: return false;
      case 2: return true;
      default: return false;
    }
  }

  /**
   * Unlike getChildLazy, this forces the child and so may run deferred work; out-of-range indices
   * give null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild_e1();
      case 1: return this.getChild__G_1();
      case 2: return this.getChild_e2();
      default: return null;
    }
  }

  /**
   * Returns the stored form without forcing, which is a thunk or an already-forced value depending
   * on earlier getter calls.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.child_e1;
      case 1: return this.child__G_1;
      case 2: return this.child_e2;
      default: return null;
    }
  }

  /**
   * No child has a decoration site here, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Evaluates to 3.
    return PexprsCons.i_e2 + 1;
  }

  /**
   * Retrieve the synthesized attribute equation on this production.
   * @param index The index of this attribute.
   */
  public Lazy getSynthesized(final int index) {
    return PexprsCons.synthesizedAttributes[index];
  }

  /**
   * Retrieve the inherited attributes specified by a local equation.
   * @param key The local attribute index.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PexprsCons.localInheritedAttributes[key];
  }

  /**
   * Retrieve the inherited attributes specified by equations for a child's attributes.
   * @param key The child index.
   */
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PexprsCons.childInheritedAttributes[key];
  }

  /**
   * Undecorate the underlying node.
   * @param context The context to undecorate
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // The decorated children are turned back into undecorated terms through the context, while the
    // comma is reused as stored because it is never decorated; the origin is carried over
    // unchanged.
    return new PexprsCons(this.origin, context.childUndecoratedLazy(0), this.child__G_1, context.childUndecoratedLazy(2));
  }

  @Override
  public boolean hasForward() {
    // Because this is false, evalForward below is not expected to be reached and throws an
    // internal error if it is.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return PexprsCons.forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return PexprsCons.localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return PexprsCons.localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return PexprsCons.localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return PexprsCons.localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return PexprsCons.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PexprsCons.occurs_local[index];
  }

  /**
   * @return The fully-qualified name of this production.
   */
  @Override
  public String getName() {
    return "silver:compiler:definition:core:exprsCons";
  }

  @Override
  public NExprs duplicate(final Node redex, final ConsCell notes) {
    // With a redex, the new origin records both this node and the redex; without one, it records
    // only this node.
    final NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Both subtrees are duplicated recursively with a null redex, so only the top node records the
    // redex; the comma token is shared, not copied.
    return new PexprsCons(oi, this.getChild_e1().duplicate(null, notes), this.child__G_1, this.getChild_e2().duplicate(null, notes));
  }

  public NExprs updateOriginInfo(final NOriginInfo oi) {
    // Shallow copy: the children keep their stored form, so any unforced thunks stay unforced.
    return new PexprsCons(oi, this.child_e1, this.child__G_1, this.child_e2);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Exprs");
  }

  static void initProductionAttributeDefinitions() {
    // unparse is computed as head ++ (", " ++ tail). For head "x" and a tail unparsing to "y, z",
    // the result is "x, y, z". The inner append is wrapped in a Thunk, so the tail's unparse is
    // only computed when the outer append demands it.
    PexprsCons.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Exprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_e1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(", "), context.childDecoratedSynthesizedLazy(i_e2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Exprs)}, null);
          }

        })}, null);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", 947, 16, 947, 48, 28748, 28780);
      }

    };
    // An object already in this slot is kept and only its base equation is set below; a new
    // collection object is created only when the slot is empty.
    if (PexprsCons.synthesizedAttributes[Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_Exprs] == null) {
      PexprsCons.synthesizedAttributes[Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_Exprs] = new CAexprs(Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_Exprs);
    }
    ((CollectionAttribute)PexprsCons.synthesizedAttributes[Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_Exprs]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Builds a one-element list holding the decorated head and appends the tail's exprs list.
        // For the list a, b, c this gives the decorated nodes [a, b, c], built one cons level at a
        // time.
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {new ConsCell(context.childDecoratedLazy(i_e1), ConsCell.nil), context.childDecoratedSynthesizedLazy(i_e2, Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_Exprs)}, null);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", 949, 15, 949, 31, 28798, 28814);
      }

    });
    if (PexprsCons.synthesizedAttributes[Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs] == null) {
      PexprsCons.synthesizedAttributes[Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs] = new CArawExprs(Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs);
    }
    ((CollectionAttribute)PexprsCons.synthesizedAttributes[Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Same shape as exprs, but transformUndecorate turns the decorated head back into an
        // undecorated term, so the result holds plain expressions.
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {new ConsCell(Thunk.transformUndecorate(context.childDecoratedLazy(i_e1)), ConsCell.nil), context.childDecoratedSynthesizedLazy(i_e2, Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs)}, null);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", 950, 18, 950, 37, 28834, 28853);
      }

    });
    // The head expression is told that it is not a root; no isRoot equation is given for e2 here.
    PexprsCons.childInheritedAttributes[i_e1][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return false;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", 952, 14, 952, 19, 28870, 28875);
      }

    };
  }

  public static final class Factory extends NodeFactory<NExprs> {
    @Override
    public final NExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The children are passed through by index exactly as supplied, lazy or not, and the origin
      // comes from the caller's construction context.
      return new PexprsCons(originCtx.makeNewConstructionOrigin(true), children[PexprsCons.i_e1], children[PexprsCons.i__G_1], children[PexprsCons.i_e2]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried type Expr -> Comma_t -> Exprs -> Exprs: a three-argument function type with no
      // named parameters, applied one argument at a time.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:Exprs")), new BaseTypeRep("silver:compiler:definition:core:Exprs"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:core:exprsCons";
    }

  }

  public static final class Prodleton extends RTTIManager.Prodleton<PexprsCons> {
    public Prodleton() {
      super();
    }

    /**
     * Reconstruct a PexprsCons from its AST representation.
     * @param childASTs The ASTs of the children of this production, in order.
     * @return The node.
     */
    @Override
    public PexprsCons reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check only runs when Java assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Exprs");
      // Fails when the requested result type cannot be unified with Exprs, for example when the
      // caller expects a different nonterminal.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:exprsCons AST.");
      }
      // The AST must supply exactly three children, including the comma.
      if(childASTs.length != PexprsCons.i_e2 + 1) {
        throw new SilverError("Production silver:compiler:definition:core:exprsCons expected " + (PexprsCons.i_e2 + 1) + " child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] { };
      // No annotations are accepted, so any supplied annotation name makes the arrays differ and
      // raises an error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:exprsCons expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_e1 = null;
      try {
        // Each child is reified against its expected type. A failure is rewrapped with the
        // production name, child name, child count and index, so the error trace shows which child
        // failed.
        c_e1 = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[PexprsCons.i_e1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:exprsCons", "e1", PexprsCons.i_e2 + 1, PexprsCons.i_e1, e);
      }
      Object c__G_1 = null;
      try {
        c__G_1 = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[PexprsCons.i__G_1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:exprsCons", "_G_1", PexprsCons.i_e2 + 1, PexprsCons.i__G_1, e);
      }
      Object c_e2 = null;
      try {
        c_e2 = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Exprs"), childASTs[PexprsCons.i_e2]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:exprsCons", "e2", PexprsCons.i_e2 + 1, PexprsCons.i_e2, e);
      }
      // The origin records the source AST and marks the node as produced by reification.
      return new PexprsCons(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e1, c__G_1, c_e2);
    }

    public PexprsCons constructDirect(final Object[] children, final Object[] annos) {
      // Children are read in the order e1, comma, e2, and the annotation array is ignored. The
      // node gets a null origin and a non-unique invocation through the three-argument
      // constructor.
      int counter = 0;
      final Object c_e1 = children[counter++];
      final Object c__G_1 = children[counter++];
      final Object c_e2 = children[counter++];
      counter = 0;
      return new PexprsCons(c_e1, c__G_1, c_e2);
    }

    public String getName() {
      return "silver:compiler:definition:core:exprsCons";
    }

    public RTTIManager.Nonterminalton<NExprs> getNonterminalton() {
      return NExprs.nonterminalton;
    }

    public String getTypeUnparse() {
      // This is the declared signature text, including its trailing space.
      return "top::Exprs ::= e1::Expr ',' e2::Exprs ";
    }

    public int getChildCount() {
      return PexprsCons.i_e2 + 1;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PexprsCons.occurs_inh;
    }

    public String[] getChildNames() {
      return PexprsCons.childNames;
    }

    public String[] getChildTypes() {
      return PexprsCons.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return PexprsCons.childInheritedAttributes;
    }

  }

  /**
   * One shared instance per class, returned by getProdleton on every node.
   */
  public static final RTTIManager.Prodleton<PexprsCons> prodleton = new Prodleton();

  public RTTIManager.Prodleton<PexprsCons> getProdleton() {
    return PexprsCons.prodleton;
  }

  /**
   * A single shared factory, whose invoke gives each new node an origin from the caller's context.
   */
  public static final NodeFactory<NExprs> factory = new Factory();
}
