/*
 * Represents one named argument of the form name = AST in a concrete-syntax tree for ASTs, made of
 * a name token, an equals token and a nested AST_c child. Each child is stored as given, possibly
 * unevaluated, and is forced on first access by its getChild_* accessor, which writes the forced
 * value back into the field. initProductionAttributeDefinitions installs the attribute equations
 * into the static synthesizedAttributes table under Init indices, so it must run before a node is
 * decorated; until then getSynthesized returns null for those indices. The equations read either
 * the name token's lexeme or the decorated a child, and Prodleton and Factory build new nodes from
 * reflected ASTs or from raw child arrays.
 */
package silver.reflect.concretesyntax;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class PnamedArg_c extends NArg_c {
  // Child positions used by getChild, getChildLazy and the attribute equations; they must stay in
  // step with childNames and with the constructor's argument order.
  public static final int i_n = 0;
  public static final int i_e = 1;
  public static final int i_a = 2;
  public static final String[] childNames = {"n", "e", "a"};
  // Only child a carries a nonterminal type name; the null entries belong to the token children n
  // and e, which isChildDecorable never reports as decorable.
  public static final String[] childTypes = {null, null, "silver:reflect:concretesyntax:AST_c"};
  // The local-attribute count comes from Init and sizes every per-local array below, so all of
  // them share the same index range.
  public static final int num_local_attrs = Init.count_local__ON__silver_reflect_concretesyntax_namedArg_c;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NArg_c.num_syn_attrs];
  // One slot per child; the static block fills only index 2, because the two tokens take no
  // inherited attributes.
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NArg_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Sized by AST_c's inherited-attribute count so that child a has room for the inherited
    // equations it is given.
    childInheritedAttributes[2] = new common.Lazy[silver.reflect.concretesyntax.NAST_c.num_inh_attrs];
  }
  // Each field holds either a forced value or something common.Util.demand can evaluate; the typed
  // accessors replace it with the forced result.
  private Object child_n;
  private Object child_e;
  private Object child_a;
  // Every other constructor delegates here, supplying a null origin or a false uniqueness flag
  // when those arguments are left out.
  public PnamedArg_c(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c_e, final Object c_a) {
    super(origin, isUniqueInvocation);
    this.child_n = c_n;
    this.child_e = c_e;
    this.child_a = c_a;
  }
  public PnamedArg_c(final silver.core.NOriginInfo origin, final Object c_n, final Object c_e, final Object c_a) { this(origin, false, c_n, c_e, c_a); }
  public PnamedArg_c(final boolean isUniqueInvocation, final Object c_n, final Object c_e, final Object c_a) { this(null, isUniqueInvocation, c_n, c_e, c_a); }
  public PnamedArg_c(final Object c_n, final Object c_e, final Object c_a) { this((silver.core.NOriginInfo) null, c_n, c_e, c_a); }
  // Forces child n and caches the result in the field so that later calls skip the evaluation; the
  // cast throws ClassCastException if the value is not a QName_t.
  public final silver.reflect.concretesyntax.TQName_t getChild_n() {
    final Object r = common.Util.demand(this.child_n);
    this.child_n = r;
    return (silver.reflect.concretesyntax.TQName_t) r;
  }
  public final silver.reflect.concretesyntax.TEqual_t getChild_e() {
    final Object r = common.Util.demand(this.child_e);
    this.child_e = r;
    return (silver.reflect.concretesyntax.TEqual_t) r;
  }
  public final silver.reflect.concretesyntax.NAST_c getChild_a() {
    final Object r = common.Util.demand(this.child_a);
    this.child_a = r;
    return (silver.reflect.concretesyntax.NAST_c) r;
  }
  // Only the AST_c child at index 2 is decorated; indices 0 and 1 and any out-of-range index
  // return false.
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 2: return true;
      default: return false;
    }
  }
  // Forces the requested child through its accessor; an index outside 0..2 yields null rather than
  // an exception.
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_n();
      case 1: return getChild_e();
      case 2: return getChild_a();
      default: return null;
    }
  }
  // Unlike getChild, this returns the stored field without forcing it, so the result may still be
  // unevaluated.
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_n;
      case 1: return child_e;
      case 2: return child_a;
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 3; }
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  // The token children are reused as stored, while child a is taken from the decorated context at
  // index 2, so its undecorated form replaces the decorated one.
  public common.Node evalUndecorate(final common.DecoratedNode context) { return new PnamedArg_c(origin, child_n, child_e, context.childUndecoratedLazy(2)); }
  public boolean hasForward() { return false; }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:reflect:concretesyntax:namedArg_c erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:reflect:concretesyntax:namedArg_c"; }
  // The copy's origin points back at this node and also records the redex when one is given; only
  // child a is deep-copied, through its own duplicate with a null redex, and the tokens are
  // shared.
  public NArg_c duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PnamedArg_c(oi, child_n, child_e, getChild_a().duplicate(null, notes));
  }
  // Shares every child unchanged, including unforced ones, and only swaps in the new origin.
  public NArg_c updateOriginInfo(final silver.core.NOriginInfo oi) { return new PnamedArg_c(oi, child_n, child_e, child_a); }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:reflect:concretesyntax:Arg_c"); }
  static void initProductionAttributeDefinitions() {
    // Unparse joins the name lexeme, "=" and a's unparse with no spaces; for example, name x with
    // a unparsing to f() yields x=f().
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_Arg_c] = context -> new common.StringCatter(((silver.reflect.concretesyntax.TQName_t) context.childAsIs(i_n)).lexeme, new common.StringCatter(new common.StringCatter("="), (common.StringCatter) context.childDecorated(i_a).synthesized(Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_AST_c)));
    // The ast attribute is a's ast alone; the name is not part of it and is exposed separately
    // through argName.
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_Arg_c] = context -> context.childDecorated(i_a).synthesized(Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c);
    synthesizedAttributes[Init.silver_reflect_concretesyntax_argName__ON__silver_reflect_concretesyntax_Arg_c] = context -> ((silver.reflect.concretesyntax.TQName_t) context.childAsIs(i_n)).lexeme;
    // Errors come only from child a, because the name and equals tokens contribute none.
    synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_Arg_c] = context -> (common.ConsCell) context.childDecorated(i_a).synthesized(Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c);
  }
  // A single shared instance carries this production's reflection data and its reify logic.
  public static final common.RTTIManager.Prodleton<PnamedArg_c> prodleton = new Prodleton();
  public common.RTTIManager.Prodleton<PnamedArg_c> getProdleton() { return prodleton; }
  public static final class Prodleton extends common.RTTIManager.Prodleton<PnamedArg_c> {
    /**
     * Checks, in order, that the requested type unifies with Arg_c, that exactly three child ASTs
     * are present and that there are no annotations; it then reifies each child against its
     * expected type, and the first failure throws.
     */
    public PnamedArg_c reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      final common.TypeRep givenType = new common.BaseTypeRep("silver:reflect:concretesyntax:Arg_c");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:reflect:concretesyntax:namedArg_c AST.");
      if (childASTs.length != 3) throw new common.exceptions.SilverError("Production silver:reflect:concretesyntax:namedArg_c expected 3 child(ren), but got " + childASTs.length + ".");
      // An empty expected list means that any annotation name at all makes Arrays.equals fail and
      // raises an error.
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:reflect:concretesyntax:namedArg_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_n;
      try {
        c_n = common.Reflection.reify(rules, new common.BaseTypeRep("silver:reflect:concretesyntax:QName_t"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        // Wraps the child's failure with the production name, the child name, the child count and
        // the position, so the trace shows which child broke.
        throw new common.exceptions.ChildReifyTraceException("silver:reflect:concretesyntax:namedArg_c", "n", 3, 0, e);
      }
      Object c_e;
      try {
        c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:reflect:concretesyntax:Equal_t"), childASTs[1]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:reflect:concretesyntax:namedArg_c", "e", 3, 1, e);
      }
      Object c_a;
      try {
        c_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:reflect:concretesyntax:AST_c"), childASTs[2]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:reflect:concretesyntax:namedArg_c", "a", 3, 2, e);
      }
      // The origin records the source AST and the rules and is marked as set by reification.
      return new PnamedArg_c(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_n, c_e, c_a);
    }
    /**
     * Takes children by position without any length or type check, uses a null origin and ignores
     * annos.
     */
    public PnamedArg_c constructDirect(final Object[] children, final Object[] annos) {
      return new PnamedArg_c(children[0], children[1], children[2]);
    }
    public String getName() { return "silver:reflect:concretesyntax:namedArg_c"; }
    public common.RTTIManager.Nonterminalton<NArg_c> getNonterminalton() { return NArg_c.nonterminalton; }
    public String getTypeUnparse() { return "top::Arg_c ::= n::QName_t e::Equal_t a::AST_c"; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public static final common.NodeFactory<NArg_c> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NArg_c> {
    public final NArg_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from originCtx, and the array must hold at least three children in the
      // order n, e, a.
      return new PnamedArg_c(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }
    /**
     * Curried type QName_t -> Equal_t -> AST_c -> Arg_c, built by applying a three-argument
     * function type to each child type in turn and finally to the result type.
     */
    public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:reflect:concretesyntax:QName_t")), new common.BaseTypeRep("silver:reflect:concretesyntax:Equal_t")), new common.BaseTypeRep("silver:reflect:concretesyntax:AST_c")), new common.BaseTypeRep("silver:reflect:concretesyntax:Arg_c")); }
    public final String toString() { return "silver:reflect:concretesyntax:namedArg_c"; }
  }
}
