/*
 * Represents a production application written as prodName(args) in the concrete syntax for ASTs: a
 * qualified-name token, left and right parenthesis tokens, and an Args_c child holding the
 * arguments. Only the Args_c child at index 2 is decorated, and the three tokens are read as-is.
 * initProductionAttributeDefinitions fills the static synthesizedAttributes table so that unparse
 * rebuilds the text, errors come straight from args, and ast turns the node into a silver.core
 * nonterminalAST built from the name lexeme and the argument lists. Children are stored possibly
 * unevaluated and forced on demand, and Prodleton and Factory build nodes from reflected ASTs or
 * from raw child arrays.
 */
package silver.reflect.concretesyntax;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class PnonterminalAST_c extends NAST_c {
  // Child positions shared by getChild, getChildLazy and the equations; they must match childNames
  // and the constructor's argument order.
  public static final int i_prodName = 0;
  public static final int i_lp = 1;
  public static final int i_args = 2;
  public static final int i_rp = 3;
  public static final String[] childNames = {"prodName", "lp", "args", "rp"};
  // Only args has a nonterminal type name; the null entries mark the name and parenthesis tokens.
  public static final String[] childTypes = {null, null, "silver:reflect:concretesyntax:Args_c", null};
  public static final int num_local_attrs = Init.count_local__ON__silver_reflect_concretesyntax_nonterminalAST_c;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAST_c.num_syn_attrs];
  // Four slots, one per child; the static block fills only index 2, the one decorable child.
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAST_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Sized by Args_c's inherited-attribute count so that args can hold the inherited equations it
    // is given.
    childInheritedAttributes[2] = new common.Lazy[silver.reflect.concretesyntax.NArgs_c.num_inh_attrs];
  }
  // Each child field may hold an unevaluated value until its accessor forces it and writes the
  // result back.
  private Object child_prodName;
  private Object child_lp;
  private Object child_args;
  private Object child_rp;
  // The shorter constructors delegate here, filling in a null origin or a false uniqueness flag.
  public PnonterminalAST_c(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prodName, final Object c_lp, final Object c_args, final Object c_rp) {
    super(origin, isUniqueInvocation);
    this.child_prodName = c_prodName;
    this.child_lp = c_lp;
    this.child_args = c_args;
    this.child_rp = c_rp;
  }
  public PnonterminalAST_c(final silver.core.NOriginInfo origin, final Object c_prodName, final Object c_lp, final Object c_args, final Object c_rp) { this(origin, false, c_prodName, c_lp, c_args, c_rp); }
  public PnonterminalAST_c(final boolean isUniqueInvocation, final Object c_prodName, final Object c_lp, final Object c_args, final Object c_rp) { this(null, isUniqueInvocation, c_prodName, c_lp, c_args, c_rp); }
  public PnonterminalAST_c(final Object c_prodName, final Object c_lp, final Object c_args, final Object c_rp) { this((silver.core.NOriginInfo) null, c_prodName, c_lp, c_args, c_rp); }
  // Forces the name child once and caches it; later calls return the stored value, and the cast
  // fails if the value is not a QName_t.
  public final silver.reflect.concretesyntax.TQName_t getChild_prodName() {
    final Object r = common.Util.demand(this.child_prodName);
    this.child_prodName = r;
    return (silver.reflect.concretesyntax.TQName_t) r;
  }
  public final silver.reflect.concretesyntax.TLParen_t getChild_lp() {
    final Object r = common.Util.demand(this.child_lp);
    this.child_lp = r;
    return (silver.reflect.concretesyntax.TLParen_t) r;
  }
  // The cast to NArgs_c means a wrongly typed args child fails here, at first access, rather than
  // when the node is built.
  public final silver.reflect.concretesyntax.NArgs_c getChild_args() {
    final Object r = common.Util.demand(this.child_args);
    this.child_args = r;
    return (silver.reflect.concretesyntax.NArgs_c) r;
  }
  public final silver.reflect.concretesyntax.TRParen_t getChild_rp() {
    final Object r = common.Util.demand(this.child_rp);
    this.child_rp = r;
    return (silver.reflect.concretesyntax.TRParen_t) r;
  }
  // Index 2 (args) is the only decorable child; the tokens and any out-of-range index give false.
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 2: return true;
      default: return false;
    }
  }
  // Forces the child at the given index; indices outside 0..3 return null.
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_prodName();
      case 1: return getChild_lp();
      case 2: return getChild_args();
      case 3: return getChild_rp();
      default: return null;
    }
  }
  // Returns fields without forcing them, so callers may receive values that are still unevaluated.
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_prodName;
      case 1: return child_lp;
      case 2: return child_args;
      case 3: return child_rp;
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 4; }
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  // Tokens are reused as stored, while args at index 2 is replaced by its undecorated form taken
  // from the context.
  public common.Node evalUndecorate(final common.DecoratedNode context) { return new PnonterminalAST_c(origin, child_prodName, child_lp, context.childUndecoratedLazy(2), child_rp); }
  public boolean hasForward() { return false; }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:reflect:concretesyntax:nonterminalAST_c erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:reflect:concretesyntax:nonterminalAST_c"; }
  // The origin links back to this node and, if one is given, to the redex; args is deep-copied
  // with a null redex, while the three tokens are shared.
  public NAST_c duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // Calling getChild_args forces args before it is copied, whereas the token fields are passed
    // through unforced.
    return new PnonterminalAST_c(oi, child_prodName, child_lp, getChild_args().duplicate(null, notes), child_rp);
  }
  // Keeps all four children as they are, unforced ones included, and changes only the origin.
  public NAST_c updateOriginInfo(final silver.core.NOriginInfo oi) { return new PnonterminalAST_c(oi, child_prodName, child_lp, child_args, child_rp); }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:reflect:concretesyntax:AST_c"); }
  static void initProductionAttributeDefinitions() {
    // The parentheses come from literal strings, not from the lp and rp lexemes; for example, name
    // f with args unparsing to x=g() gives f(x=g()).
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_AST_c] = context -> new common.StringCatter(((silver.reflect.concretesyntax.TQName_t) context.childAsIs(i_prodName)).lexeme, new common.StringCatter(new common.StringCatter("("), new common.StringCatter((common.StringCatter) context.childDecorated(i_args).synthesized(Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_Args_c), new common.StringCatter(")"))));
    // Errors are taken entirely from args; the name and parenthesis tokens add none.
    synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c] = context -> (common.ConsCell) context.childDecorated(i_args).synthesized(Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_Args_c);
    // Builds a silver.core nonterminalAST from the name lexeme and args' asts and namedASTs,
    // passed as lazy lookups on the decorated args child; the origin comes from a construction
    // context on this node.
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c] = context -> new silver.core.PnonterminalAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, ((silver.reflect.concretesyntax.TQName_t) context.childAsIs(i_prodName)).lexeme, context.childDecoratedSynthesizedLazy(i_args, Init.silver_reflect_concretesyntax_asts__ON__silver_reflect_concretesyntax_Args_c), context.childDecoratedSynthesizedLazy(i_args, Init.silver_reflect_concretesyntax_namedASTs__ON__silver_reflect_concretesyntax_Args_c));
  }
  public static final common.RTTIManager.Prodleton<PnonterminalAST_c> prodleton = new Prodleton();
  public common.RTTIManager.Prodleton<PnonterminalAST_c> getProdleton() { return prodleton; }
  public static final class Prodleton extends common.RTTIManager.Prodleton<PnonterminalAST_c> {
    /**
     * Checks, in order, type unification with AST_c, exactly four child ASTs and an empty
     * annotation list, then reifies children 0 to 3 against their expected types; the first
     * failure throws.
     */
    public PnonterminalAST_c reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      final common.TypeRep givenType = new common.BaseTypeRep("silver:reflect:concretesyntax:AST_c");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:reflect:concretesyntax:nonterminalAST_c AST.");
      if (childASTs.length != 4) throw new common.exceptions.SilverError("Production silver:reflect:concretesyntax:nonterminalAST_c expected 4 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:reflect:concretesyntax:nonterminalAST_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_prodName;
      try {
        c_prodName = common.Reflection.reify(rules, new common.BaseTypeRep("silver:reflect:concretesyntax:QName_t"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        // Wraps the failure with the production name, the child name, the child count of 4 and the
        // position, so the trace shows which child failed.
        throw new common.exceptions.ChildReifyTraceException("silver:reflect:concretesyntax:nonterminalAST_c", "prodName", 4, 0, e);
      }
      Object c_lp;
      try {
        c_lp = common.Reflection.reify(rules, new common.BaseTypeRep("silver:reflect:concretesyntax:LParen_t"), childASTs[1]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:reflect:concretesyntax:nonterminalAST_c", "lp", 4, 1, e);
      }
      Object c_args;
      try {
        c_args = common.Reflection.reify(rules, new common.BaseTypeRep("silver:reflect:concretesyntax:Args_c"), childASTs[2]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:reflect:concretesyntax:nonterminalAST_c", "args", 4, 2, e);
      }
      Object c_rp;
      try {
        c_rp = common.Reflection.reify(rules, new common.BaseTypeRep("silver:reflect:concretesyntax:RParen_t"), childASTs[3]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:reflect:concretesyntax:nonterminalAST_c", "rp", 4, 3, e);
      }
      // The origin records the source AST and the rules and is marked as set by reification.
      return new PnonterminalAST_c(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_prodName, c_lp, c_args, c_rp);
    }
    public PnonterminalAST_c constructDirect(final Object[] children, final Object[] annos) {
      // Takes four children by position with no checks, gives the node a null origin and ignores
      // annos.
      return new PnonterminalAST_c(children[0], children[1], children[2], children[3]);
    }
    public String getName() { return "silver:reflect:concretesyntax:nonterminalAST_c"; }
    public common.RTTIManager.Nonterminalton<NAST_c> getNonterminalton() { return NAST_c.nonterminalton; }
    /**
     * Readable signature whose child order matches childNames and the i_ constants.
     */
    public String getTypeUnparse() { return "top::AST_c ::= prodName::QName_t lp::LParen_t args::Args_c rp::RParen_t"; }
    public int getChildCount() { return 4; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public static final common.NodeFactory<NAST_c> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NAST_c> {
    public final NAST_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from originCtx; the array must hold at least four children in the order
      // prodName, lp, args, rp.
      return new PnonterminalAST_c(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
    }
    /**
     * Curried type QName_t -> LParen_t -> Args_c -> RParen_t -> AST_c, built by applying a
     * four-argument function type to each child type in order and then to the result type.
     */
    public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("silver:reflect:concretesyntax:QName_t")), new common.BaseTypeRep("silver:reflect:concretesyntax:LParen_t")), new common.BaseTypeRep("silver:reflect:concretesyntax:Args_c")), new common.BaseTypeRep("silver:reflect:concretesyntax:RParen_t")), new common.BaseTypeRep("silver:reflect:concretesyntax:AST_c")); }
    public final String toString() { return "silver:reflect:concretesyntax:nonterminalAST_c"; }
  }
}
