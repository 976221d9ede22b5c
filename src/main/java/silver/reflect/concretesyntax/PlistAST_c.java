/*
 * Represents a bracketed list in the AST_c concrete syntax, with bracket terminals on either side
 * of an Args_c nonterminal. The list's unparse, errors and ast are all derived from the decorated
 * Args_c child: unparse wraps its text in literal brackets, errors passes its list through, and
 * ast wraps its asts attribute in a list AST node. Args_c is the only decorable child, so it alone
 * gets an inherited-attribute table and is deep-copied by duplicate. Nodes come from the
 * constructors, Factory.invoke, or Prodleton.reify, which checks the shape before reifying each of
 * the three children in turn.
 */
package silver.reflect.concretesyntax;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class PlistAST_c extends NAST_c {
  // Child positions: 0 and 2 are the brackets, 1 is the argument list. They match the order of the
  // constructor parameters and of childASTs in reify.
  public static final int i_lb = 0;
  public static final int i_args = 1;
  public static final int i_rb = 2;
  public static final String[] childNames = {"lb", "args", "rb"};
  // Only the middle child has a type name here, because the brackets are terminals.
  public static final String[] childTypes = {null, "silver:reflect:concretesyntax:Args_c", null};
  // Length of every local-attribute array below. Local keys must be smaller than it.
  public static final int num_local_attrs = Init.count_local__ON__silver_reflect_concretesyntax_listAST_c;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAST_c.num_syn_attrs];
  // One row per child. Only row 1 is allocated, in the static block, and rows 0 and 2 stay null
  // for the terminals.
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAST_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  // One entry per child, all -1, matching the length of childNames.
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Sizes the Args_c row by that nonterminal's count of inherited attributes. This must happen
    // before any definition is stored there or it is read through getChildInheritedAttributes.
    childInheritedAttributes[1] = new common.Lazy[silver.reflect.concretesyntax.NArgs_c.num_inh_attrs];
  }
  // The three child fields each start as the raw constructor argument. Each is overwritten by its
  // getter with the demanded value.
  private Object child_lb;
  private Object child_args;
  private Object child_rb;
  // Main constructor. The children are stored as given, in bracket, args, bracket order.
  public PlistAST_c(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lb, final Object c_args, final Object c_rb) {
    super(origin, isUniqueInvocation);
    this.child_lb = c_lb;
    this.child_args = c_args;
    this.child_rb = c_rb;
  }
  public PlistAST_c(final silver.core.NOriginInfo origin, final Object c_lb, final Object c_args, final Object c_rb) { this(origin, false, c_lb, c_args, c_rb); }
  public PlistAST_c(final boolean isUniqueInvocation, final Object c_lb, final Object c_args, final Object c_rb) { this(null, isUniqueInvocation, c_lb, c_args, c_rb); }
  public PlistAST_c(final Object c_lb, final Object c_args, final Object c_rb) { this((silver.core.NOriginInfo) null, c_lb, c_args, c_rb); }
  // Demands the left bracket, caches it, and casts it to TLBracket_t.
  public final silver.reflect.concretesyntax.TLBracket_t getChild_lb() {
    final Object r = common.Util.demand(this.child_lb);
    this.child_lb = r;
    return (silver.reflect.concretesyntax.TLBracket_t) r;
  }
  // Demands the argument list and stores the result, so later calls and getChildLazy(1) return the
  // same NArgs_c.
  public final silver.reflect.concretesyntax.NArgs_c getChild_args() {
    final Object r = common.Util.demand(this.child_args);
    this.child_args = r;
    return (silver.reflect.concretesyntax.NArgs_c) r;
  }
  // Same demand-and-cache pattern for the closing bracket terminal.
  public final silver.reflect.concretesyntax.TRBracket_t getChild_rb() {
    final Object r = common.Util.demand(this.child_rb);
    this.child_rb = r;
    return (silver.reflect.concretesyntax.TRBracket_t) r;
  }
  // Only index 1, the Args_c child, is decorable. Both brackets and any out-of-range index return
  // false.
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 1: return true;
      default: return false;
    }
  }
  // Resolves and returns the child at the given position. Indexes outside 0 to 2 give null.
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_lb();
      case 1: return getChild_args();
      case 2: return getChild_rb();
      default: return null;
    }
  }
  // Returns the raw fields, which may be unevaluated if their getters have not run.
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_lb;
      case 1: return child_args;
      case 2: return child_rb;
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 3; }
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  // The brackets are reused as stored, but the args child is taken undecorated from the decorated
  // context. This keeps the undecorated list consistent with how its child was decorated.
  public common.Node evalUndecorate(final common.DecoratedNode context) { return new PlistAST_c(origin, child_lb, context.childUndecoratedLazy(1), child_rb); }
  public boolean hasForward() { return false; }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:reflect:concretesyntax:listAST_c erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:reflect:concretesyntax:listAST_c"; }
  // Copies the list with origin info pointing to this node and, when present, the redex. notes
  // fills both notes slots.
  public NAST_c duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // The args child is resolved and duplicated with a null redex but the same notes, so it gets
    // its own origin. The bracket terminals are shared.
    return new PlistAST_c(oi, child_lb, getChild_args().duplicate(null, notes), child_rb);
  }
  // Unlike duplicate, it keeps all three children as they are, including an unresolved args, and
  // only changes the origin.
  public NAST_c updateOriginInfo(final silver.core.NOriginInfo oi) { return new PlistAST_c(oi, child_lb, child_args, child_rb); }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:reflect:concretesyntax:AST_c"); }
  // Fills the shared table for list nodes. Each definition reads the decorated Args_c child, so
  // evaluating it decorates that child.
  static void initProductionAttributeDefinitions() {
    // Builds the text from literal brackets around the args child's unparse, without the bracket
    // terminals' lexemes. If that child unparses to a, the result is [a].
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_AST_c] = context -> new common.StringCatter(new common.StringCatter("["), new common.StringCatter((common.StringCatter) context.childDecorated(i_args).synthesized(Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_Args_c), new common.StringCatter("]")));
    // Passes the args child's errors through unchanged. The brackets add none.
    synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c] = context -> (common.ConsCell) context.childDecorated(i_args).synthesized(Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_Args_c);
    // Wraps the args child's asts attribute, fetched lazily, in a list AST. That attribute is not
    // computed until the list's contents are needed.
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c] = context -> new silver.core.PlistAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_args, Init.silver_reflect_concretesyntax_asts__ON__silver_reflect_concretesyntax_Args_c));
  }
  public static final common.RTTIManager.Prodleton<PlistAST_c> prodleton = new Prodleton();
  public common.RTTIManager.Prodleton<PlistAST_c> getProdleton() { return prodleton; }
  public static final class Prodleton extends common.RTTIManager.Prodleton<PlistAST_c> {
    /**
     * Throws SilverError if the result type does not unify with AST_c, if there are not exactly
     * three child ASTs, or if any annotation names are given. Only then does it reify the
     * children, left to right.
     */
    public PlistAST_c reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      final common.TypeRep givenType = new common.BaseTypeRep("silver:reflect:concretesyntax:AST_c");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:reflect:concretesyntax:listAST_c AST.");
      if (childASTs.length != 3) throw new common.exceptions.SilverError("Production silver:reflect:concretesyntax:listAST_c expected 3 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:reflect:concretesyntax:listAST_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_lb;
      try {
        // The opening bracket is reified first. A failure here stops before the other children are
        // tried.
        c_lb = common.Reflection.reify(rules, new common.BaseTypeRep("silver:reflect:concretesyntax:LBracket_t"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:reflect:concretesyntax:listAST_c", "lb", 3, 0, e);
      }
      Object c_args;
      try {
        // The middle AST is reified as Args_c, which in turn reifies that whole subtree by the
        // same rules.
        c_args = common.Reflection.reify(rules, new common.BaseTypeRep("silver:reflect:concretesyntax:Args_c"), childASTs[1]);
      } catch (final common.exceptions.SilverException e) {
        // Failures are tagged with the child's name and position: args is index 1 of 3.
        throw new common.exceptions.ChildReifyTraceException("silver:reflect:concretesyntax:listAST_c", "args", 3, 1, e);
      }
      Object c_rb;
      try {
        // The closing bracket is reified last. Its error reports index 2 of 3.
        c_rb = common.Reflection.reify(rules, new common.BaseTypeRep("silver:reflect:concretesyntax:RBracket_t"), childASTs[2]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:reflect:concretesyntax:listAST_c", "rb", 3, 2, e);
      }
      // All three reified children go into a node whose origin records the source AST and the
      // rules, marked as coming from reification.
      return new PlistAST_c(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_lb, c_args, c_rb);
    }
    /**
     * Maps children[0], [1] and [2] to lb, args and rb without checks or origin.
     */
    public PlistAST_c constructDirect(final Object[] children, final Object[] annos) {
      return new PlistAST_c(children[0], children[1], children[2]);
    }
    public String getName() { return "silver:reflect:concretesyntax:listAST_c"; }
    public common.RTTIManager.Nonterminalton<NAST_c> getNonterminalton() { return NAST_c.nonterminalton; }
    public String getTypeUnparse() { return "top::AST_c ::= lb::LBracket_t args::Args_c rb::RBracket_t"; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public static final common.NodeFactory<NAST_c> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NAST_c> {
    /**
     * Takes the origin from originCtx and the three children in lb, args, rb order.
     */
    public final NAST_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PlistAST_c(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }
    /**
     * Nested applications build a three-argument function type taking LBracket_t, Args_c and
     * RBracket_t in that order and returning AST_c.
     */
    public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:reflect:concretesyntax:LBracket_t")), new common.BaseTypeRep("silver:reflect:concretesyntax:Args_c")), new common.BaseTypeRep("silver:reflect:concretesyntax:RBracket_t")), new common.BaseTypeRep("silver:reflect:concretesyntax:AST_c")); }
    public final String toString() { return "silver:reflect:concretesyntax:listAST_c"; }
  }
}
