/*
 * Defines one AST_c node shape, written as 'terminal' '(' name ',' string ',' location ')', with
 * eight children and no annotations. Each child is held lazily and is replaced by its forced value
 * the first time it is read. Attribute equations are stored in static tables that all instances
 * share, and these tables are indexed by the Init attribute numbers.
 * initProductionAttributeDefinitions fills them: unparse rebuilds the text, ast builds a terminal
 * AST from the name, the unquoted and unescaped string, and a reified location, and errors reports
 * when that location cannot be reified. The nested Prodleton and Factory build instances by
 * reflection, either from generic ASTs or from plain child arrays.
 */
package silver.reflect.concretesyntax;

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
import common.Thunk.Evaluable;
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

/**
 * Subclass of NAST_c, so every instance is an AST_c value; only the child at index 6 (location) is
 * itself an AST_c that gets decorated.
 */
public final class Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0 extends NAST_c {
  /**
   * Child indices are positional and must stay in the same order as the constructor parameters,
   * childNames, childTypes and the childASTs slots read in reify; for example, index 0 is the
   * keyword child and index 7 is the closing paren.
   */
  public static final int i__G_7 = 0;
  public static final int i__G_6 = 1;
  public static final int i_terminalName = 2;
  public static final int i__G_4 = 3;
  public static final int i_lexeme = 4;
  public static final int i__G_2 = 5;
  public static final int i_location = 6;
  public static final int i__G_0 = 7;
  /**
   * Names parallel the index constants one-to-one and are returned by Prodleton.getChildNames; the
   * _G_ names stand for the unnamed punctuation children.
   */
  public static final String[] childNames = {
    "_G_7",
    "_G_6",
    "terminalName",
    "_G_4",
    "lexeme",
    "_G_2",
    "location",
    "_G_0"
  };
  /**
   * Only slot 6 carries a nonterminal type name; the other seven are null, which matches
   * isChildDecorable returning true only for location.
   */
  public static final String[] childTypes = {
    null,
    null,
    null,
    null,
    null,
    null,
    "silver:reflect:concretesyntax:AST_c",
    null
  };
  /**
   * Every per-local array below is sized by this Init count, so a local index from Init is valid
   * for all of them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and indexed by Init synthesized-attribute numbers; a slot stays null
   * unless an equation is stored into it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One slot per child; a slot stays null unless the static block allocates an inherited-attribute
   * array for that child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * All eight entries are -1, one per child, in child-index order.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1, -1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Only the location child gets an inherited-attribute table, because it is the only decorable
    // child.
    childInheritedAttributes[6] = new Lazy[num_inh_attrs];

  }
  /**
   * Each child field starts as whatever the caller passed, possibly an unevaluated thunk, and is
   * overwritten with the forced value by its getter.
   */
  private Object child_kwd;
  private Object child_lparen;
  private Object child_terminalName;
  private Object child_comma1;
  private Object child_lexeme;
  private Object child_comma2;
  private Object child_location;
  private Object child_rparen;
  /**
   * Main constructor; the other three constructors delegate here, supplying a null origin and/or
   * false for isUniqueInvocation.
   */
  public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_kwd, final Object c_lparen, final Object c_terminalName, final Object c_comma1, final Object c_lexeme, final Object c_comma2, final Object c_location, final Object c_rparen)  {
    super(origin, isUniqueInvocation);
    child_kwd = c_kwd;
    child_lparen = c_lparen;
    child_terminalName = c_terminalName;
    child_comma1 = c_comma1;
    child_lexeme = c_lexeme;
    child_comma2 = c_comma2;
    child_location = c_location;
    child_rparen = c_rparen;
  }
  public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0(final NOriginInfo origin, final Object c_kwd, final Object c_lparen, final Object c_terminalName, final Object c_comma1, final Object c_lexeme, final Object c_comma2, final Object c_location, final Object c_rparen) {
    this(origin, false, c_kwd, c_lparen, c_terminalName, c_comma1, c_lexeme, c_comma2, c_location, c_rparen);
  }
  public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0(final boolean isUniqueInvocation, final Object c_kwd, final Object c_lparen, final Object c_terminalName, final Object c_comma1, final Object c_lexeme, final Object c_comma2, final Object c_location, final Object c_rparen) {
    this(null, isUniqueInvocation, c_kwd, c_lparen, c_terminalName, c_comma1, c_lexeme, c_comma2, c_location, c_rparen);
  }
  public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0(final Object c_kwd, final Object c_lparen, final Object c_terminalName, final Object c_comma1, final Object c_lexeme, final Object c_comma2, final Object c_location, final Object c_rparen) {
    this(null, c_kwd, c_lparen, c_terminalName, c_comma1, c_lexeme, c_comma2, c_location, c_rparen);
  }
  /**
   * Forces the stored child with Util.demand, casts it, and writes the result back into the field,
   * so later calls return the cached value without evaluating it again.
   */
  public final silver.reflect.concretesyntax.TTerminal_kwd getChild__G_7() {
    final silver.reflect.concretesyntax.TTerminal_kwd result = (silver.reflect.concretesyntax.TTerminal_kwd) Util.demand(child_kwd);
    child_kwd = result;
    return result;
  }
  public final silver.reflect.concretesyntax.TLParen_t getChild__G_6() {
    final silver.reflect.concretesyntax.TLParen_t result = (silver.reflect.concretesyntax.TLParen_t) Util.demand(child_lparen);
    child_lparen = result;
    return result;
  }
  public final silver.reflect.concretesyntax.TQName_t getChild_terminalName() {
    final silver.reflect.concretesyntax.TQName_t result = (silver.reflect.concretesyntax.TQName_t) Util.demand(child_terminalName);
    child_terminalName = result;
    return result;
  }
  public final silver.reflect.concretesyntax.TComma_t getChild__G_4() {
    final silver.reflect.concretesyntax.TComma_t result = (silver.reflect.concretesyntax.TComma_t) Util.demand(child_comma1);
    child_comma1 = result;
    return result;
  }
  public final silver.reflect.concretesyntax.TString_t getChild_lexeme() {
    final silver.reflect.concretesyntax.TString_t result = (silver.reflect.concretesyntax.TString_t) Util.demand(child_lexeme);
    child_lexeme = result;
    return result;
  }
  public final silver.reflect.concretesyntax.TComma_t getChild__G_2() {
    final silver.reflect.concretesyntax.TComma_t result = (silver.reflect.concretesyntax.TComma_t) Util.demand(child_comma2);
    child_comma2 = result;
    return result;
  }
  /**
   * The location child is forced and cast to NAST_c; this is the value that gets decorated to
   * compute unparse, ast and errors.
   */
  public final silver.reflect.concretesyntax.NAST_c getChild_location() {
    final silver.reflect.concretesyntax.NAST_c result = (silver.reflect.concretesyntax.NAST_c) Util.demand(child_location);
    child_location = result;
    return result;
  }
  public final silver.reflect.concretesyntax.TRParen_t getChild__G_0() {
    final silver.reflect.concretesyntax.TRParen_t result = (silver.reflect.concretesyntax.TRParen_t) Util.demand(child_rparen);
    child_rparen = result;
    return result;
  }

  /**
   * Only index 6 reports true, so the runtime decorates location and treats the seven terminal
   * children as plain values.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case i_location: return true;
      default: return false;
    }
  }

  /**
   * Forces the child, unlike getChildLazy, which returns the field as it currently stands (forced
   * or not).
   */
  @Override
  public Object getChild(final int i) {
    switch (i) {
      case i__G_7: return getChild__G_7();
      case i__G_6: return getChild__G_6();
      case i_terminalName: return getChild_terminalName();
      case i__G_4: return getChild__G_4();
      case i_lexeme: return getChild_lexeme();
      case i__G_2: return getChild__G_2();
      case i_location: return getChild_location();
      case i__G_0: return getChild__G_0();
      // An out-of-range index yields null instead of throwing.
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      case i__G_7: return child_kwd;
      case i__G_6: return child_lparen;
      case i_terminalName: return child_terminalName;
      case i__G_4: return child_comma1;
      case i_lexeme: return child_lexeme;
      case i__G_2: return child_comma2;
      case i_location: return child_location;
      case i__G_0: return child_rparen;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index returns null.
   */
  @Override
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Must equal childNames.length and the count that reify checks.
    return 8;
  }

  /**
   * The index is an Init synthesized-attribute number; the result is null when no equation was
   * installed for that attribute.
   */
  @Override
  public common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  @Override
  public final Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  /**
   * Rebuilds the node with the same origin and the same raw children, except location, which is
   * replaced by the context's lazily undecorated form of that child.
   */
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new silver.reflect.concretesyntax.Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0(origin, child_kwd, child_lparen, child_terminalName, child_comma1, child_lexeme, child_comma2, context.childUndecoratedLazy(i_location), child_rparen);
  }

  /**
   * Because this returns false, evalForward is never expected to run, and it throws an internal
   * error if it is reached.
   */
  @Override
  public boolean hasForward() { return false; }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0 erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public final boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  @Override
  public final boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }
  @Override
  public final common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  @Override
  public final Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final java.lang.String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public final java.lang.String getName() {
    return "silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0";
  }

  /**
   * With a redex, the origin records this node, the redex and the notes; without one (for example
   * redex == null), it records only this node and the notes. Terminal children are shared as they
   * are, but location is forced and duplicated recursively with a null redex.
   */
  @Override
  public silver.reflect.concretesyntax.NAST_c duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
	oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
	oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new silver.reflect.concretesyntax.Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0(oi, child_kwd, child_lparen, child_terminalName, child_comma1, child_lexeme, child_comma2, getChild_location().duplicate(null, notes), child_rparen);
  }

  /**
   * Makes a copy that differs only in origin; children are passed through unforced.
   */
  @Override
  public silver.reflect.concretesyntax.NAST_c updateOriginInfo(final NOriginInfo oi) {
    return new silver.reflect.concretesyntax.Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0(oi, child_kwd, child_lparen, child_terminalName, child_comma1, child_lexeme, child_comma2, child_location, child_rparen);
  }

  /**
   * The node's runtime type is always the base type AST_c, whatever its children hold.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:reflect:concretesyntax:AST_c");
  }


  /**
   * Runtime type information for this node shape, used to rebuild instances from generic ASTs and
   * to report the shape's name, arity and child metadata.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0> {
    @Override
    public final Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0 reify(
      final NAST origAST,
      final ConsCell exportedRules,
      final TypeRep resultType,
      final NAST[] childASTs,
      final String[] annotationNames,
      final NAST[] annotationValues) {
      // Names and values are parallel arrays; this is checked only when Java assertions are
      // enabled.
      assert annotationNames.length == annotationValues.length;
      final TypeRep givenType = new BaseTypeRep("silver:reflect:concretesyntax:AST_c");
      // The requested type must unify with AST_c, so asking this production for any other
      // nonterminal fails before any child is examined.
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0 AST.");
      // Exactly eight child ASTs are required; seven or nine children throw here with both counts
      // in the message.
      if (childASTs.length != 8) throw new SilverError("Production silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0 expected " + 8 + " child(ren), but got " + childASTs.length + ".");
      // This production takes no annotations, so annotationNames must be empty; a single
      // annotation such as "x" makes Arrays.equals false and raises an error that lists the names
      // received.
      final String[] expectedAnnotationNames = new String[]{  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production " + "silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      // Locals stay null until reified; each child is reified in its own try block so that a
      // failure can name the exact child.
      Object c_kwd = null;
      Object c_lparen = null;
      Object c_terminalName = null;
      Object c_comma1 = null;
      Object c_lexeme = null;
      Object c_comma2 = null;
      Object c_location = null;
      Object c_rparen = null;
      try {
         // Children are reified in index order, 0 through 7, each against its expected type; the
         // first failure stops the loop and is wrapped with the child name, the child count and
         // the index, e.g. a bad comma at slot 3 reports "_G_4" and 3.
         c_kwd = Reflection.reify(exportedRules, new BaseTypeRep("silver:reflect:concretesyntax:Terminal_kwd"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0", "_G_7", childASTs.length, 0, e);
      }
      try {
         c_lparen = Reflection.reify(exportedRules, new BaseTypeRep("silver:reflect:concretesyntax:LParen_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0", "_G_6", childASTs.length, 1, e);
      }
      try {
         c_terminalName = Reflection.reify(exportedRules, new BaseTypeRep("silver:reflect:concretesyntax:QName_t"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0", "terminalName", childASTs.length, 2, e);
      }
      try {
         c_comma1 = Reflection.reify(exportedRules, new BaseTypeRep("silver:reflect:concretesyntax:Comma_t"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0", "_G_4", childASTs.length, 3, e);
      }
      try {
         c_lexeme = Reflection.reify(exportedRules, new BaseTypeRep("silver:reflect:concretesyntax:String_t"), childASTs[4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0", "lexeme", childASTs.length, 4, e);
      }
      try {
         c_comma2 = Reflection.reify(exportedRules, new BaseTypeRep("silver:reflect:concretesyntax:Comma_t"), childASTs[5]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0", "_G_2", childASTs.length, 5, e);
      }
      try {
         // The location child is reified as an AST_c value rather than as a Location; it is turned
         // into a Location later by the locReifyRes local.
         c_location = Reflection.reify(exportedRules, new BaseTypeRep("silver:reflect:concretesyntax:AST_c"), childASTs[6]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0", "location", childASTs.length, 6, e);
      }
      try {
         c_rparen = Reflection.reify(exportedRules, new BaseTypeRep("silver:reflect:concretesyntax:RParen_t"), childASTs[7]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0", "_G_0", childASTs.length, 7, e);
      }
      // The origin records the source AST and exportedRules and is marked as set by reification.
      return new silver.reflect.concretesyntax.Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), exportedRules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_kwd, c_lparen, c_terminalName, c_comma1, c_lexeme, c_comma2, c_location, c_rparen);
    }

    @Override
    public final Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0 constructDirect(final Object[] _children, final Object[] _annotations) {
      // Reads the eight children positionally from _children; _annotations is ignored, and the
      // node is created with a null origin.
      int i = 0;
      final Object c_kwd = _children[i++];
      final Object c_lparen = _children[i++];
      final Object c_terminalName = _children[i++];
      final Object c_comma1 = _children[i++];
      final Object c_lexeme = _children[i++];
      final Object c_comma2 = _children[i++];
      final Object c_location = _children[i++];
      final Object c_rparen = _children[i++];
      i = 0;
      return new silver.reflect.concretesyntax.Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0(c_kwd, c_lparen, c_terminalName, c_comma1, c_lexeme, c_comma2, c_location, c_rparen);
    }

    public final String getName() {
      return "silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0";
    }

    public final RTTIManager.Nonterminalton<silver.reflect.concretesyntax.NAST_c> getNonterminalton() {
      return silver.reflect.concretesyntax.NAST_c.nonterminalton;
    }

    /**
     * Human-readable signature of the production, with the result type and the children in
     * child-index order.
     */
    public String getTypeUnparse() {
      return " => top::AST_c ::= 'terminal' '(' terminalName::QName_t ',' lexeme::String_t ',' location::AST_c ')' ";
    }

    @Override
    public int getChildCount() {
      return 8;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    /**
     * occurs_inh comes from the nonterminal class rather than from this production.
     */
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

  /**
   * A single shared Prodleton, which getProdleton returns for every instance.
   */
  public static final RTTIManager.Prodleton<Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0> getProdleton() {
    return prodleton;
  }

  /**
   * Builds instances from a positional child array; _children needs at least eight entries, and
   * _annotations is ignored.
   */
  public static final class Factory extends NodeFactory<silver.reflect.concretesyntax.NAST_c> {
    public final silver.reflect.concretesyntax.NAST_c invoke(final common.OriginContext originCtx, final Object[] _children, final Object[] _annotations) {
      // The origin comes from the caller's origin context, unlike constructDirect, which leaves
      // the origin null.
      return new silver.reflect.concretesyntax.Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0(originCtx.makeNewConstructionOrigin(true), _children[0], _children[1], _children[2], _children[3], _children[4], _children[5], _children[6], _children[7]);
    }

    public final AppTypeRep getType() {
      // A curried function type: an arity-8 function type applied to the eight child types in
      // index order, then to the result type AST_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[]{}), new BaseTypeRep("silver:reflect:concretesyntax:Terminal_kwd")), new BaseTypeRep("silver:reflect:concretesyntax:LParen_t")), new BaseTypeRep("silver:reflect:concretesyntax:QName_t")), new BaseTypeRep("silver:reflect:concretesyntax:Comma_t")), new BaseTypeRep("silver:reflect:concretesyntax:String_t")), new BaseTypeRep("silver:reflect:concretesyntax:Comma_t")), new BaseTypeRep("silver:reflect:concretesyntax:AST_c")), new BaseTypeRep("silver:reflect:concretesyntax:RParen_t")), new BaseTypeRep("silver:reflect:concretesyntax:AST_c"));
    }

    public final java.lang.String toString() {
      return "silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0";
    }
  }

  public static final NodeFactory<silver.reflect.concretesyntax.NAST_c> factory = new Factory();
  /**
   * Installs this production's equations into the shared static tables; until it runs, the slots
   * it fills stay null.
   */
  static void initProductionAttributeDefinitions() {
    // unparse concatenates "terminal(", the name lexeme, ", ", the raw string lexeme (quotes and
    // escapes as written), ", ", the location child's unparse, and ")". For example, name a:b,
    // lexeme "x" and location text L give terminal(a:b, "x", L).
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_AST_c] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // Although it is named oastSynthesized, here it holds the unparse index, which is
            // demanded on the decorated location child.
            final int oastSynthesized = silver.reflect.concretesyntax.Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_AST_c;
            return new StringCatter(new StringCatter("terminal("), new StringCatter(((silver.reflect.concretesyntax.TQName_t) context.childAsIs(silver.reflect.concretesyntax.Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0.i_terminalName)).lexeme, new StringCatter(new StringCatter(", "), new StringCatter(((silver.reflect.concretesyntax.TString_t) context.childAsIs(silver.reflect.concretesyntax.Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0.i_lexeme)).lexeme, new StringCatter(new StringCatter(", "), new StringCatter(((StringCatter) context.childDecorated(silver.reflect.concretesyntax.Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0.i_location).synthesized(oastSynthesized)), new StringCatter(")")))))));
          }

          // Reports the grammar source position of this equation.
          @Override
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/reflect/concretesyntax/ConcreteSyntax.sv", Integer.valueOf(57), Integer.valueOf(18), Integer.valueOf(57), Integer.valueOf(92), Integer.valueOf(2020), Integer.valueOf(2094));
          }
        };
    // Local locReifyRes reifies the location child's ast attribute as a silver:core:Location. The
    // result is an Either: Left carries an error message and Right carries the location, and both
    // the ast and errors equations read it.
    localAttributes[Init.silver_reflect_concretesyntax_ConcreteSyntax_sv_58_10_locReifyRes__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            final int oastSynthesized = silver.reflect.concretesyntax.Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c;
            // The child's ast is passed lazily, so the location child is decorated and its ast
            // computed only when the reification actually needs it.
            return silver.reflect.util.Preify.invoke(new common.OriginContext(context.getNode(), null), new BaseTypeRep("silver:core:Location"), context.childDecoratedSynthesizedLazy(silver.reflect.concretesyntax.Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0.i_location, oastSynthesized));
          }

          @Override
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/reflect/concretesyntax/ConcreteSyntax.sv", Integer.valueOf(58), Integer.valueOf(49), Integer.valueOf(58), Integer.valueOf(68), Integer.valueOf(2145), Integer.valueOf(2164));
          }
        };
    // ast builds a terminal AST from the name lexeme, the string lexeme with its first and last
    // characters removed and then unescaped, and a location taken from locReifyRes.
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return new silver.core.PterminalAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, ((TQName_t) context.childAsIs(silver.reflect.concretesyntax.Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0.i_terminalName)).lexeme, new Thunk(new Evaluable() {
              @Override
              public final Object eval() {
                return silver.core.PunescapeString.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Evaluable() {
                  @Override
                  public final Object eval() {
                    // The substring runs from 1 to length-1 of the lexeme; for a lexeme of 4
                    // characters, quote a b quote, this keeps characters 1 to 3, i.e. ab, before
                    // unescapeString is applied.
                    return silver.core.Psubstring.invoke(new common.OriginContext(context.getNode(), null), 1, new Thunk(new Evaluable() {
                      @Override
                      public final Object eval() {
                        return new silver.core.Isilver_core_Ring_Integer().getMember_sub().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new Thunk(new Evaluable() {
                          @Override
                          public final Object eval() {
                            return new silver.core.Isilver_core_Length_String().getMember_length().invoke(new common.OriginContext(context.getNode(), null), new Object[]{((TString_t) context.childAsIs(silver.reflect.concretesyntax.Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0.i_lexeme)).lexeme}, null);
                          }
                        }), 1}, null);
                      }
                    }), ((TString_t) context.childAsIs(silver.reflect.concretesyntax.Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0.i_lexeme)).lexeme);
                  }
                }));
              }
            }), new Thunk(new Evaluable() {
              @Override
              public final Object eval() {
                // fromRight returns the Right location, or falls back to bogusLoc when reification
                // produced Left; the local is passed lazily, so nothing is reified until the
                // location is demanded.
                return Util.<NLocation>uncheckedCast(silver.core.PfromRight.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(silver.reflect.concretesyntax.Init.silver_reflect_concretesyntax_ConcreteSyntax_sv_58_10_locReifyRes__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0), new Thunk(new Evaluable() {
                  @Override
                  public final Object eval() {
                    return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                  }
                })));
              }
            }));
          }

          @Override
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/reflect/concretesyntax/ConcreteSyntax.sv", Integer.valueOf(60), Integer.valueOf(6), Integer.valueOf(63), Integer.valueOf(43), Integer.valueOf(2186), Integer.valueOf(2351));
          }
        };
    // errors is a collection attribute; the CAerrors container is created only if the slot is
    // still empty, so contributions already registered for that slot are kept, and setBase then
    // supplies this production's base value.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c] = new silver.langutil.CAerrors(silver.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c]).setBase(new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return new Thunk(new Evaluable() {
              @Override
              public final Object eval() {
                // The value matched is the locReifyRes local, read from the decorated node.
                final Thunk<silver.core.NEither> matchExpr = new Thunk(new Evaluable() {
                  @Override
                  public final Object eval() {
                    return context.localAsIs(silver.reflect.concretesyntax.Init.silver_reflect_concretesyntax_ConcreteSyntax_sv_58_10_locReifyRes__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0);
                  }
                });
                return Util.<ConsCell>uncheckedCast(new Thunk(new Evaluable() {
                  @Override
                  public final Object eval() {
                    // matchFail raises a pattern-match error, but it is only forced when the value
                    // is neither Left nor Right.
                    final Thunk<ConsCell> matchFail = new Thunk(new Evaluable() {
                      @Override
                      public final Object eval() {
                        return Util.<ConsCell>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:reflect:concretesyntax:ConcreteSyntax.sv:65:6\n")));
                      }
                    });
                    return new common.PatternLazy<silver.core.NEither, ConsCell>() {
                      public final ConsCell eval(final DecoratedNode context, final silver.core.NEither scrutineeIter) {
                        silver.core.NEither scrutineeNode = scrutineeIter;
                        // A Left result yields a one-element error list whose message is the Left
                        // value, attached through errFromOrigin to the decorated location child.
                        if (scrutineeNode instanceof silver.core.Pleft) {
                          final Thunk<StringCatter> msg = new Thunk(new Evaluable() {
                            @Override
                            public final Object eval() {
                              return Util.<StringCatter>uncheckedCast(((silver.core.Pleft)scrutineeNode).getChild_value());
                            }
                          });
                          return Util.<ConsCell>uncheckedCast(new Thunk(new Evaluable() {
                            @Override
                            public final Object eval() {
                              new Thunk(new Evaluable() {
                                @Override
                                public final Object eval() {
                                  return matchFail.eval();
                                }
                              });
                              return Util.<ConsCell>uncheckedCast(new Thunk(new Evaluable() {
                                @Override
                                public final Object eval() {
                                  final Thunk<StringCatter> errorMsg = new Thunk(new Evaluable() {
                                    @Override
                                    public final Object eval() {
                                      return msg.eval();
                                    }
                                  });
                                  return new ConsCell(new Thunk(new Evaluable() {
                                    @Override
                                    public final Object eval() {
                                      return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(silver.reflect.concretesyntax.Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0.i_location), errorMsg);
                                    }
                                  }), ConsCell.nil);
                                }
                              }).eval());
                            }
                          }).eval());
                        } else if (scrutineeNode instanceof silver.core.Pright) {
                          // A Right result means the location reified successfully, so this
                          // production contributes no errors.
                          final Thunk<NLocation> loc = new Thunk(new Evaluable() {
                            @Override
                            public final Object eval() {
                              return Util.<NLocation>uncheckedCast(((silver.core.Pright)scrutineeNode).getChild_value());
                            }
                          });
                          return Util.<ConsCell>uncheckedCast(new Thunk(new Evaluable() {
                            @Override
                            public final Object eval() {
                              new Thunk(new Evaluable() {
                                @Override
                                public final Object eval() {
                                  return matchFail.eval();
                                }
                              });
                              return ConsCell.nil;
                            }
                          }).eval());
                        } else {
                          // Any other Either constructor forces matchFail and raises the match
                          // error.
                          return Util.<ConsCell>uncheckedCast(matchFail.eval());
                        }
                      }
                    }.eval(context, Util.<silver.core.NEither>uncheckedCast(matchExpr.eval()));
                  }
                }).eval());
              }
            }).eval();
          }

          // Reports the grammar source position of the errors equation.
          @Override
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/reflect/concretesyntax/ConcreteSyntax.sv", Integer.valueOf(65), Integer.valueOf(6), Integer.valueOf(68), Integer.valueOf(9), Integer.valueOf(2377), Integer.valueOf(2481));
          }
        });
  }
}
