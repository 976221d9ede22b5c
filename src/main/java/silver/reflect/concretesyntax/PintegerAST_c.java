/*
 * Represents an integer literal in the AST_c concrete syntax, built around one Int_t terminal.
 * unparse echoes the terminal's lexeme. ast converts that lexeme into an integer AST node, and
 * errors is always empty. The constructors, Factory.invoke and Prodleton.reify are the three ways
 * to build a node. reify validates the result type, the child count and the annotations before
 * reifying the child. All instances share the static attribute tables, which
 * initProductionAttributeDefinitions fills.
 */
package silver.reflect.concretesyntax;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class PintegerAST_c extends NAST_c {
  // Index of the Int_t child, read by getChild and by the attribute lambdas.
  public static final int i_t = 0;
  public static final String[] childNames = {"t"};
  // Is null because the single child is a terminal, not a nonterminal type.
  public static final String[] childTypes = {null};
  // Fixes the size of every per-local array in this class. Keys passed to the local getters must
  // be below it.
  public static final int num_local_attrs = Init.count_local__ON__silver_reflect_concretesyntax_integerAST_c;
  public static final String[] occurs_local = new String[num_local_attrs];
  // Shared, Init-indexed table of attribute definitions. A slot stays null until
  // initProductionAttributeDefinitions assigns it.
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAST_c.num_syn_attrs];
  // The only row, for the terminal child, is left unallocated.
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAST_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  // Keeps the constructor's argument until getChild_t stores the demanded value in its place.
  private Object child_t;
  // Full constructor. The remaining overloads pass null for the origin and false for
  // isUniqueInvocation when not given.
  public PintegerAST_c(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_t) {
    super(origin, isUniqueInvocation);
    this.child_t = c_t;
  }
  public PintegerAST_c(final silver.core.NOriginInfo origin, final Object c_t) { this(origin, false, c_t); }
  public PintegerAST_c(final boolean isUniqueInvocation, final Object c_t) { this(null, isUniqueInvocation, c_t); }
  public PintegerAST_c(final Object c_t) { this((silver.core.NOriginInfo) null, c_t); }
  // Calls common.Util.demand, saves the result back into child_t, and casts it to TInt_t. Repeat
  // calls reuse the saved value, and a non-TInt_t child throws ClassCastException.
  public final silver.reflect.concretesyntax.TInt_t getChild_t() {
    final Object r = common.Util.demand(this.child_t);
    this.child_t = r;
    return (silver.reflect.concretesyntax.TInt_t) r;
  }
  // Always false, as a terminal child is never decorated.
  public boolean isChildDecorable(final int index) {
    switch(index) {
      default: return false;
    }
  }
  // Index 0 resolves and returns the child. Every other index gives null.
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_t();
      default: return null;
    }
  }
  // Does not resolve the child, so the value may be unevaluated if getChild_t has not yet been
  // called.
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_t;
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 1; }
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  // Produces a fresh node with the same origin and the same child object.
  public common.Node evalUndecorate(final common.DecoratedNode context) { return new PintegerAST_c(origin, child_t); }
  public boolean hasForward() { return false; }
  // Only reachable if code ignores hasForward returning false. It then fails with an internal
  // error.
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:reflect:concretesyntax:integerAST_c erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:reflect:concretesyntax:integerAST_c"; }
  // Returns a copy whose origin names this node and, if non-null, the redex. notes is recorded in
  // both notes slots. The child is shared between the copy and this node.
  public NAST_c duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PintegerAST_c(oi, child_t);
  }
  // Keeps the child, uses the new origin, and leaves isUniqueInvocation false.
  public NAST_c updateOriginInfo(final silver.core.NOriginInfo oi) { return new PintegerAST_c(oi, child_t); }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:reflect:concretesyntax:AST_c"); }
  // Assigns the three synthesized attributes into the shared table. Decorated integer nodes rely
  // on this having run.
  static void initProductionAttributeDefinitions() {
    // Yields the Int_t lexeme without change.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_AST_c] = context -> ((silver.reflect.concretesyntax.TInt_t) context.childAsIs(i_t)).lexeme;
    // Parses the lexeme with Integer.valueOf. For example, "42" gives 42, and a leading sign such
    // as "-7" is accepted. "2147483648", one above the int maximum, throws NumberFormatException,
    // as does any non-numeric text, when ast is demanded.
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c] = context -> new silver.core.PintegerAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Integer.valueOf(((silver.reflect.concretesyntax.TInt_t) context.childAsIs(i_t)).lexeme.toString()));
    // No checks apply to an integer literal, so errors is always the empty list.
    synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c] = context -> common.ConsCell.nil;
  }
  public static final common.RTTIManager.Prodleton<PintegerAST_c> prodleton = new Prodleton();
  public common.RTTIManager.Prodleton<PintegerAST_c> getProdleton() { return prodleton; }
  public static final class Prodleton extends common.RTTIManager.Prodleton<PintegerAST_c> {
    /**
     * Fails with SilverError, in this order, on a result type that does not unify with AST_c, a
     * child count other than one, or any annotation names. Only then does it reify the child.
     */
    public PintegerAST_c reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      final common.TypeRep givenType = new common.BaseTypeRep("silver:reflect:concretesyntax:AST_c");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:reflect:concretesyntax:integerAST_c AST.");
      if (childASTs.length != 1) throw new common.exceptions.SilverError("Production silver:reflect:concretesyntax:integerAST_c expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:reflect:concretesyntax:integerAST_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_t;
      try {
        // Reifies the child as Int_t. An unsuitable child AST throws a SilverException here.
        c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:reflect:concretesyntax:Int_t"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        // Rethrows with this production's name, child name t, total count 1 and position 0,
        // passing on the original exception.
        throw new common.exceptions.ChildReifyTraceException("silver:reflect:concretesyntax:integerAST_c", "t", 1, 0, e);
      }
      // The origin holds the source AST and rules and is flagged as set from reification.
      return new PintegerAST_c(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_t);
    }
    /**
     * Uses children[0] with no validation and no origin.
     */
    public PintegerAST_c constructDirect(final Object[] children, final Object[] annos) {
      return new PintegerAST_c(children[0]);
    }
    public String getName() { return "silver:reflect:concretesyntax:integerAST_c"; }
    public common.RTTIManager.Nonterminalton<NAST_c> getNonterminalton() { return NAST_c.nonterminalton; }
    public String getTypeUnparse() { return "top::AST_c ::= t::Int_t"; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public static final common.NodeFactory<NAST_c> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NAST_c> {
    public final NAST_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Creates the node with an origin made from originCtx, taking children[0] as the Int_t
      // child.
      return new PintegerAST_c(originCtx.makeNewConstructionOrigin(true), children[0]);
    }
    /**
     * Function type of one argument, from Int_t to AST_c.
     */
    public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:reflect:concretesyntax:Int_t")), new common.BaseTypeRep("silver:reflect:concretesyntax:AST_c")); }
    public final String toString() { return "silver:reflect:concretesyntax:integerAST_c"; }
  }
}
