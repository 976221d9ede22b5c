/*
 * Represents one terminal node of type AST, holding a terminal name, its lexeme and a Location as
 * three children that may be stored unevaluated and are evaluated on first read. Reads go through
 * the getChild_ accessors, which demand the stored object and write the result back, while
 * getChildLazy hands out whatever is stored without forcing it. Only the location child is
 * decorable, so it alone gets an inherited-attribute slot array. New nodes come from the
 * constructors, the Factory (origin built from an OriginContext), the Prodleton (rebuilt from
 * child ASTs during reification), duplicate and updateOriginInfo.
 */
package silver.core;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class PterminalAST extends NAST {
  // Child indices used by getChild, getChildLazy and reify; they match the positions in childNames
  // and childTypes.
  public static final int i_terminalName = 0;
  public static final int i_lexeme = 1;
  public static final int i_location = 2;
  public static final String[] childNames = {"terminalName", "lexeme", "location"};
  // The two string children have null entries, so only the location child carries a nonterminal
  // type name here.
  public static final String[] childTypes = {null, null, "silver:core:Location"};
  // The local attribute count comes from Init and sizes every per-local array below, so keys
  // passed to the local accessors must be below it.
  public static final int num_local_attrs = Init.count_local__ON__silver_core_terminalAST;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAST.num_syn_attrs];
  // The outer index is the child number; only entry 2 is filled, in the static block, so entries 0
  // and 1 stay null.
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAST.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Sized by the Location nonterminal's inherited-attribute count because child 2 is the only
    // decorable child, as isChildDecorable also reports.
    childInheritedAttributes[2] = new common.Lazy[silver.core.NLocation.num_inh_attrs];
  }
  // Each child field holds either the value given to the constructor, possibly pending, or, once
  // its getter has run, the evaluated result.
  private Object child_terminalName;
  private Object child_lexeme;
  private Object child_location;
  // All other constructors delegate here; origin may be null, and the shorter forms pass false for
  // isUniqueInvocation.
  public PterminalAST(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_terminalName, final Object c_lexeme, final Object c_location) {
    super(origin, isUniqueInvocation);
    this.child_terminalName = c_terminalName;
    this.child_lexeme = c_lexeme;
    this.child_location = c_location;
  }
  public PterminalAST(final silver.core.NOriginInfo origin, final Object c_terminalName, final Object c_lexeme, final Object c_location) { this(origin, false, c_terminalName, c_lexeme, c_location); }
  public PterminalAST(final boolean isUniqueInvocation, final Object c_terminalName, final Object c_lexeme, final Object c_location) { this(null, isUniqueInvocation, c_terminalName, c_lexeme, c_location); }
  public PterminalAST(final Object c_terminalName, final Object c_lexeme, final Object c_location) { this((silver.core.NOriginInfo) null, c_terminalName, c_lexeme, c_location); }
  public final common.StringCatter getChild_terminalName() {
    // Storing the demanded result back means a later call finds the evaluated object and repeats
    // no work; a child built from something other than a StringCatter makes the cast throw
    // ClassCastException.
    final Object r = common.Util.demand(this.child_terminalName);
    this.child_terminalName = r;
    return (common.StringCatter) r;
  }
  public final common.StringCatter getChild_lexeme() {
    final Object r = common.Util.demand(this.child_lexeme);
    this.child_lexeme = r;
    return (common.StringCatter) r;
  }
  public final silver.core.NLocation getChild_location() {
    final Object r = common.Util.demand(this.child_location);
    this.child_location = r;
    return (silver.core.NLocation) r;
  }
  public boolean isChildDecorable(final int index) {
    switch(index) {
      // Index 2, the location, is the only decorable child; any index outside 0..2 also yields
      // false.
      case 2: return true;
      default: return false;
    }
  }
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_terminalName();
      case 1: return getChild_lexeme();
      case 2: return getChild_location();
      // Out-of-range indices give null rather than an exception.
      default: return null;
    }
  }
  // Unlike getChild, returns the stored object without demanding it, so a pending child stays
  // pending.
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_terminalName;
      case 1: return child_lexeme;
      case 2: return child_location;
      default: return null;
    }
  }
  // No child has a decoration site, so every index yields null.
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 3; }
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  // Keeps the string children as stored but takes the location from the context's undecorated
  // child 2, so the rebuilt node carries the location without its decoration; the origin is reused
  // unchanged.
  public common.Node evalUndecorate(final common.DecoratedNode context) { return new PterminalAST(origin, child_terminalName, child_lexeme, context.childUndecoratedLazy(2)); }
  // The production does not forward; evalForward throws if it is called anyway.
  public boolean hasForward() { return false; }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:core:terminalAST erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:core:terminalAST"; }
  // With a non-null redex the new origin records both this node and the redex; with a null redex
  // it records only this node. Both forms pass true and tag the origin with SET_AT_NEW_OIT.
  public NAST duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // Only the location is evaluated and duplicated, with a null redex; the two string children
    // are shared as stored, pending or not.
    return new PterminalAST(oi, child_terminalName, child_lexeme, getChild_location().duplicate(null, notes));
  }
  // Same children, pending or not, with only the origin info replaced.
  public NAST updateOriginInfo(final silver.core.NOriginInfo oi) { return new PterminalAST(oi, child_terminalName, child_lexeme, child_location); }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:core:AST"); }
  // Empty: no attribute equations are registered for this production here.
  static void initProductionAttributeDefinitions() {
  }
  public static final common.RTTIManager.Prodleton<PterminalAST> prodleton = new Prodleton();
  public common.RTTIManager.Prodleton<PterminalAST> getProdleton() { return prodleton; }
  public static final class Prodleton extends common.RTTIManager.Prodleton<PterminalAST> {
    /**
     * Checks run before any child is reified: the requested result type must unify with AST,
     * exactly three child ASTs must be given, and no annotations are accepted; a mismatch raises
     * SilverError. Each child is then reified against its declared type, and a failure is wrapped
     * in ChildReifyTraceException naming the child and its index out of 3.
     */
    public PterminalAST reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      final common.TypeRep givenType = new common.BaseTypeRep("silver:core:AST");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:terminalAST AST.");
      if (childASTs.length != 3) throw new common.exceptions.SilverError("Production silver:core:terminalAST expected 3 child(ren), but got " + childASTs.length + ".");
      // The expected list is empty, so even a single annotation name fails the Arrays.equals
      // check.
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:core:terminalAST expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_terminalName;
      try {
        c_terminalName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:core:terminalAST", "terminalName", 3, 0, e);
      }
      Object c_lexeme;
      try {
        c_lexeme = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:core:terminalAST", "lexeme", 3, 1, e);
      }
      Object c_location;
      try {
        c_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), childASTs[2]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:core:terminalAST", "location", 3, 2, e);
      }
      // The new node's origin points at the AST it was reified from and records the rules, tagged
      // as set from reification.
      return new PterminalAST(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_terminalName, c_lexeme, c_location);
    }
    public PterminalAST constructDirect(final Object[] children, final Object[] annos) {
      // Annotations are ignored and no origin is attached; children must be in terminalName,
      // lexeme, location order.
      return new PterminalAST(children[0], children[1], children[2]);
    }
    public String getName() { return "silver:core:terminalAST"; }
    public common.RTTIManager.Nonterminalton<NAST> getNonterminalton() { return NAST.nonterminalton; }
    public String getTypeUnparse() { return "top::AST ::= terminalName::String lexeme::String location::Location"; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public static final common.NodeFactory<NAST> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NAST> {
    public final NAST invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The construction origin comes from the caller's OriginContext, unlike constructDirect,
      // which passes none.
      return new PterminalAST(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }
    /**
     * Curried function type: a three-parameter function with no named parameters applied in turn
     * to String, String and Location, then to the result type AST.
     */
    public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:core:AST")); }
    public final String toString() { return "silver:core:terminalAST"; }
  }
}
