/*
 * Represents an expression node written as '@' followed by an expression, with two children: a
 * DecSite_t value that is never decorated and an Expr child e that is decorated and given
 * inherited attributes. Children are held as Object so they may start as unevaluated thunks; the
 * typed getters force them through Util.demand and store the forced value back. Attribute
 * equations live in static Lazy tables shared by all instances, and
 * initProductionAttributeDefinitions fills the unparse and typerep synthesized entries and the
 * isRoot inherited entry for e. The nested Prodleton rebuilds nodes from a reflected AST after
 * checking type, child count and annotations, while Factory builds them from a plain argument
 * array. The production never forwards.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PdecorationSiteExpr extends NExpr {

  /**
   * Child positions used by getChild, isChildDecorable and the per-child attribute tables: 0 is
   * the DecSite_t child, 1 is e.
   */
  public static final int i__G_1 = 0;
  public static final int i_e = 1;
  public static final String[] childNames = {"_G_1", "e"};
  public static final String[] childTypes = {null, "silver:compiler:definition:core:Expr"};

  /**
   * Every per-local array below is sized by this count from Init, so a key passed to the local
   * accessors must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_decorationSiteExpr;
  public static final String[] occurs_local = new String[PdecorationSiteExpr.num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * Only row 1 is allocated, by the static block; row 0 stays null because the DecSite_t child is
   * never decorated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[PdecorationSiteExpr.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PdecorationSiteExpr.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PdecorationSiteExpr.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PdecorationSiteExpr.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PdecorationSiteExpr.num_local_attrs];
  /**
   * Both children hold -1.
   */
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[PdecorationSiteExpr.num_local_attrs];

  /**
   * Each may hold a thunk or an already forced value; the getters overwrite it with the forced
   * value on first use.
   */
  private Object child_decSite;
  private Object child_e;

  /**
   * Single shared instance, returned by getProdleton for every node of this production.
   */
  public static final RTTIManager.Prodleton<PdecorationSiteExpr> prodleton =
new Prodleton();

  static {
    // Only the decorable child 'e' receives inherited attributes
    childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Every other constructor chains here, using a null origin and false for isUniqueInvocation when
   * those are not given.
   */
  public PdecorationSiteExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_decSite, final Object c_e) {
    super(origin, isUniqueInvocation);
    this.child_decSite = c_decSite;
    this.child_e = c_e;
  }

  public PdecorationSiteExpr(final NOriginInfo origin, final Object c_decSite, final Object c_e) {
    this(origin, false, c_decSite, c_e);
  }

  public PdecorationSiteExpr(final boolean isUniqueInvocation, final Object c_decSite, final Object c_e) {
    this(null, isUniqueInvocation, c_decSite, c_e);
  }

  public PdecorationSiteExpr(final Object c_decSite, final Object c_e) {
    this(null, c_decSite, c_e);
  }

  /**
   * Forcing and then writing the result back means the thunk is evaluated at most once per node;
   * the cast fails if the forced value is not a TDecSite_t.
   */
  public final TDecSite_t getChild__G_1() {
    final TDecSite_t result = (TDecSite_t)Util.demand(this.child_decSite);
    this.child_decSite = result;

    return result;
  }

  public final NExpr getChild_e() {
    final NExpr result = (NExpr)Util.demand(this.child_e);
    this.child_e = result;

    return result;
  }

  /**
   * Matches the childInheritedAttributes layout: only index 1 has an inherited-attribute row, and
   * any other index, out of range included, reports false.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0:
        return false;
      case 1:
        return true;
      default:
        return false;
    }
  }

  /**
   * An index outside 0..1 yields null rather than an exception.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild__G_1();
      case 1:
        return this.getChild_e();
      default:
        return null;
    }
  }

  /**
   * Unlike getChild, this returns the stored object without forcing it, so callers may receive a
   * thunk.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.child_decSite;
      case 1:
        return this.child_e;
      default:
        return null;
    }
  }

  /**
   * The switch has only a default case, so null comes back for every index.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Entries not set by initProductionAttributeDefinitions stay null, so an index for an attribute
   * this production defines no equation for returns null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index] ;
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key] ;
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key] ;
  }

  /**
   * The DecSite_t child is reused as stored, while e is replaced by the lazy undecorated form that
   * the decorated context holds for child 1; the origin is carried over unchanged.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PdecorationSiteExpr(origin, this.child_decSite, context.childUndecoratedLazy(1));

  }

  public boolean hasForward() {
    return false;
  }

  /**
   * Unreachable while hasForward returns false; a call here means a caller ignored that answer.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:decorationSiteExpr erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PdecorationSiteExpr.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return PdecorationSiteExpr.occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:definition:core:decorationSiteExpr";
  }

  /**
   * With a redex the new origin records both this node and the redex, otherwise only this node;
   * the DecSite_t child is shared, while e is forced and duplicated recursively with a null redex
   * and the same notes.
   */
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);

    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);

    }
    return new PdecorationSiteExpr(oi,
                                            this.child_decSite,
                                            this.getChild_e().duplicate(null, notes));

  }

  /**
   * Shallow copy: both children are passed on as stored, without being forced, and only the origin
   * changes.
   */
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PdecorationSiteExpr(oi,
                                                 this.child_decSite,
                                                 this.child_e);

  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  /**
   * Writes into childInheritedAttributes[1], so the static block must have allocated that row
   * before this runs, or the store throws a NullPointerException.
   */
  static void initProductionAttributeDefinitions(){
    // Prepends "@" to the unparse of decorated child e, so an e that unparses to x yields @x; the
    // cast requires e's unparse to be a StringCatter.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context){
        final OriginContext originCtx = context.originCtx;

        // From grammar-source/Expr.sv:659:16-659:32
        // "@" ++ e.unparse
        return new StringCatter(new StringCatter("@"), (StringCatter)(context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)));

      }

      public final NLocation getSourceLocation(){
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(659), Integer.valueOf(16), Integer.valueOf(659), Integer.valueOf(32), Integer.valueOf(22473), Integer.valueOf(22489));
      }
    };


    // From grammar-source/Expr.sv:661:16-661:39
    // the decorated type of e.typerep
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context){
        final OriginContext originCtx = context.originCtx;

        // Reads e's typerep, copies it for attribute access, decorates the copy with this node's
        // context as parent and no inherited attributes, then takes its decoratedType and copies
        // that too; originCtx is not used.
        return new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_decoratedType__ON__silver_compiler_definition_type_Type));

      }

      public final NLocation getSourceLocation(){
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(661), Integer.valueOf(16), Integer.valueOf(661), Integer.valueOf(39), Integer.valueOf(22508), Integer.valueOf(22531));

      }
    };


    // From grammar-source/Expr.sv:662:13-662:18
    // isRoot = false;
    childInheritedAttributes[1][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      // Constant equation: the child e is never treated as a root.
      public final Object eval(final DecoratedNode context){
        final OriginContext originCtx = context.originCtx;

        return Boolean.valueOf(false);

      }

      public final NLocation getSourceLocation(){
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/Expr.sv", Integer.valueOf(662), Integer.valueOf(13), Integer.valueOf(662), Integer.valueOf(18), Integer.valueOf(22546), Integer.valueOf(22551));
      }
    };


  }

  public static final class Prodleton extends RTTIManager.Prodleton<PdecorationSiteExpr> {


    @Override
    public PdecorationSiteExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Java assert, so this check runs only when assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);

      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // The requested type must unify with Expr; for example a request for some other nonterminal
      // fails here before any child is reified.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:decorationSiteExpr AST.");

      }
      // Exactly two child ASTs are required, matching the '@' token slot and e.
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:definition:core:decorationSiteExpr expected 2 child(ren), but got " + childASTs.length + ".");

      }
      // An empty expected list means any annotation name at all causes the error below.
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:decorationSiteExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      }
      final Object c_decSite;
      final Object c_e;
      // Each child is reified in its own try so a failure is wrapped with the child's name, the
      // child count 2 and its index (0 here, 1 for e).
      try {
        c_decSite = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:DecSite_t"), childASTs[0]);

      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:decorationSiteExpr", "_G_1", 2, 0, e);
      }
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);

      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:decorationSiteExpr", "e", 2, 1, e);
      }

      // The origin points at the source AST and is marked as set during reification, unlike the
      // Factory's construction origin.
      final PdecorationSiteExpr result = (PdecorationSiteExpr)(new PdecorationSiteExpr(
new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_decSite, c_e));
      return result;

    }

    @Override
    public PdecorationSiteExpr constructDirect(final Object[] children, final Object[] annos) {
      // No checks are made here; annos is ignored and the children array must have at least two
      // entries.
      final PdecorationSiteExpr result = (PdecorationSiteExpr)(new PdecorationSiteExpr(children[0], children[1]));
      return result;
    }

    public String getName() {
      return "silver:compiler:definition:core:decorationSiteExpr";
    }

    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    /**
     * The printed signature lists only e, although getChildCount reports 2 because the DecSite_t
     * slot is counted.
     */
    public String getTypeUnparse() {
      return "top::Expr ::= \'@\' e::Expr ";
    }

    public int getChildCount() {
      return 2;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PdecorationSiteExpr.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PdecorationSiteExpr.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PdecorationSiteExpr.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return PdecorationSiteExpr.childInheritedAttributes ;
    }

  }

  public RTTIManager.Prodleton<PdecorationSiteExpr> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NExpr> {

    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the calling context; the annotations array is ignored.
      return new PdecorationSiteExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }

    /**
     * Curried function type: a two-argument function with no named parameters, applied first to
     * DecSite_t, then to Expr, yielding Expr.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(
              new AppTypeRep(
                new AppTypeRep(
                  new FunctionTypeRep(
                    2, new String[0]
                  ),
                  new BaseTypeRep("silver:compiler:definition:core:DecSite_t")
                ),
                new BaseTypeRep("silver:compiler:definition:core:Expr")
              ),
              new BaseTypeRep("silver:compiler:definition:core:Expr")
            );
    }

    public final String toString() {
      return "silver:compiler:definition:core:decorationSiteExpr";
    }

  }

}
