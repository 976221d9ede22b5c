/*
 * Implements the list-cell production Args_c ::= h::Arg_c c::Comma_t t::Args_c: one argument, a
 * comma terminal, then the rest of the list. Children are stored lazily and forced on first
 * access. Attribute equations are lambdas in a shared static table keyed by Args_c's synthesized
 * indices, and they read the decorated head and tail through the DecoratedNode context. The comma
 * is a terminal, so it is never decorated and is reused unchanged when the node is undecorated or
 * duplicated. Prodleton rebuilds the node from a reflected AST, while Factory and constructDirect
 * build it from an array of children.
 */
package silver.reflect.concretesyntax;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class PconsArgs_c extends NArgs_c {
  public static final int i_h = 0;
  public static final int i_c = 1;
  public static final int i_t = 2;
  public static final String[] childNames = {"h", "c", "t"};
  // The null entry marks the comma, a terminal rather than a nonterminal, so it gets no decoration
  // and no inherited attributes.
  public static final String[] childTypes = {"silver:reflect:concretesyntax:Arg_c", null, "silver:reflect:concretesyntax:Args_c"};
  public static final int num_local_attrs = Init.count_local__ON__silver_reflect_concretesyntax_consArgs_c;
  public static final String[] occurs_local = new String[num_local_attrs];
  // One equation slot per Args_c synthesized attribute, filled by
  // initProductionAttributeDefinitions; a slot left null falls back to NArgs_c's defaults.
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NArgs_c.num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NArgs_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[0] = new common.Lazy[silver.reflect.concretesyntax.NArg_c.num_inh_attrs];
    childInheritedAttributes[2] = new common.Lazy[silver.reflect.concretesyntax.NArgs_c.num_inh_attrs];
  }
  private Object child_h;
  private Object child_c;
  private Object child_t;
  // Children may be thunks or values; they are stored as given and forced only by the getters.
  public PconsArgs_c(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_c, final Object c_t) {
    super(origin, isUniqueInvocation);
    this.child_h = c_h;
    this.child_c = c_c;
    this.child_t = c_t;
  }
  // Shorthand with isUniqueInvocation false; the two constructors after it default the origin to
  // null.
  public PconsArgs_c(final silver.core.NOriginInfo origin, final Object c_h, final Object c_c, final Object c_t) { this(origin, false, c_h, c_c, c_t); }
  public PconsArgs_c(final boolean isUniqueInvocation, final Object c_h, final Object c_c, final Object c_t) { this(null, isUniqueInvocation, c_h, c_c, c_t); }
  public PconsArgs_c(final Object c_h, final Object c_c, final Object c_t) { this((silver.core.NOriginInfo) null, c_h, c_c, c_t); }
  // Forces the head with Util.demand and caches the result in the field, so the thunk runs at most
  // once per node.
  public final silver.reflect.concretesyntax.NArg_c getChild_h() {
    final Object r = common.Util.demand(this.child_h);
    this.child_h = r;
    return (silver.reflect.concretesyntax.NArg_c) r;
  }
  public final silver.reflect.concretesyntax.TComma_t getChild_c() {
    final Object r = common.Util.demand(this.child_c);
    this.child_c = r;
    return (silver.reflect.concretesyntax.TComma_t) r;
  }
  public final silver.reflect.concretesyntax.NArgs_c getChild_t() {
    final Object r = common.Util.demand(this.child_t);
    this.child_t = r;
    return (silver.reflect.concretesyntax.NArgs_c) r;
  }
  // Matches childTypes: the two nonterminal children are decorable, and the comma at index 1 is
  // not.
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return true;
      case 2: return true;
      default: return false;
    }
  }
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_h();
      case 1: return getChild_c();
      case 2: return getChild_t();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_h;
      case 1: return child_c;
      case 2: return child_t;
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 3; }
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  // Rebuilds the node from the context's undecorated head and tail, keeping the same origin and
  // reusing the comma as it is.
  public common.Node evalUndecorate(final common.DecoratedNode context) { return new PconsArgs_c(origin, context.childUndecoratedLazy(0), child_c, context.childUndecoratedLazy(2)); }
  public boolean hasForward() { return false; }
  // Reached only if something ignores hasForward returning false; the production has no forward.
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:reflect:concretesyntax:consArgs_c erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:reflect:concretesyntax:consArgs_c"; }
  // With a redex the new origin records both this node and the redex, otherwise only this node.
  // The head and tail are then duplicated without a redex, while the comma is shared.
  public NArgs_c duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PconsArgs_c(oi, getChild_h().duplicate(null, notes), child_c, getChild_t().duplicate(null, notes));
  }
  // Keeps the three children exactly as stored, forced or not, and only replaces the origin.
  public NArgs_c updateOriginInfo(final silver.core.NOriginInfo oi) { return new PconsArgs_c(oi, child_h, child_c, child_t); }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:reflect:concretesyntax:Args_c"); }
  static void initProductionAttributeDefinitions() {
    // Concatenates the head's unparse, a comma and space, then the tail's unparse; a head of x and
    // a tail of y gives x, y.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_Args_c] = context -> new common.StringCatter((common.StringCatter) context.childDecorated(i_h).synthesized(Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_Arg_c), new common.StringCatter(new common.StringCatter(", "), (common.StringCatter) context.childDecorated(i_t).synthesized(Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_Args_c)));
    // Head errors come before tail errors, so messages keep the order of their arguments.
    synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_Args_c] = context -> common.AppendCell.append((common.ConsCell) context.childDecorated(i_h).synthesized(Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_Arg_c), (common.ConsCell) context.childDecorated(i_t).synthesized(Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_Args_c));
    // An empty argName marks a positional argument: its ast, passed lazily, is consed onto the
    // tail's asts. A named argument is skipped here and left to namedASTs, so a head named x
    // leaves the tail's asts unchanged.
    synthesizedAttributes[Init.silver_reflect_concretesyntax_asts__ON__silver_reflect_concretesyntax_Args_c] = context -> ((common.StringCatter) context.childDecorated(i_h).synthesized(Init.silver_reflect_concretesyntax_argName__ON__silver_reflect_concretesyntax_Arg_c)).length() == 0 ? new silver.core.PconsAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_Arg_c), context.childDecorated(i_t).synthesized(Init.silver_reflect_concretesyntax_asts__ON__silver_reflect_concretesyntax_Args_c)) : context.childDecorated(i_t).synthesized(Init.silver_reflect_concretesyntax_asts__ON__silver_reflect_concretesyntax_Args_c);
    // The mirror of asts: an empty name skips the head, and a non-empty name pairs the name with
    // the head's lazy ast in a namedAST cell in front of the tail's list.
    synthesizedAttributes[Init.silver_reflect_concretesyntax_namedASTs__ON__silver_reflect_concretesyntax_Args_c] = context -> ((common.StringCatter) context.childDecorated(i_h).synthesized(Init.silver_reflect_concretesyntax_argName__ON__silver_reflect_concretesyntax_Arg_c)).length() == 0 ? context.childDecorated(i_t).synthesized(Init.silver_reflect_concretesyntax_namedASTs__ON__silver_reflect_concretesyntax_Args_c) : new silver.core.PconsNamedAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.core.PnamedAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecorated(i_h).synthesized(Init.silver_reflect_concretesyntax_argName__ON__silver_reflect_concretesyntax_Arg_c), context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_Arg_c)), context.childDecorated(i_t).synthesized(Init.silver_reflect_concretesyntax_namedASTs__ON__silver_reflect_concretesyntax_Args_c));
  }
  public static final common.RTTIManager.Prodleton<PconsArgs_c> prodleton = new Prodleton();
  public common.RTTIManager.Prodleton<PconsArgs_c> getProdleton() { return prodleton; }
  public static final class Prodleton extends common.RTTIManager.Prodleton<PconsArgs_c> {
    /**
     * Checks, in order, that the requested type unifies with Args_c, that there are exactly three
     * child ASTs, and that there are no annotations. It then reifies each child against its
     * declared type.
     */
    public PconsArgs_c reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      final common.TypeRep givenType = new common.BaseTypeRep("silver:reflect:concretesyntax:Args_c");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:reflect:concretesyntax:consArgs_c AST.");
      if (childASTs.length != 3) throw new common.exceptions.SilverError("Production silver:reflect:concretesyntax:consArgs_c expected 3 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // The expected list is empty, so any annotation name at all fails the equality.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:reflect:concretesyntax:consArgs_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_h;
      try {
        c_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:reflect:concretesyntax:Arg_c"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        // Wraps the failure with the production name, the child name, the child count 3 and
        // position 0, so the error shows which child could not be rebuilt.
        throw new common.exceptions.ChildReifyTraceException("silver:reflect:concretesyntax:consArgs_c", "h", 3, 0, e);
      }
      Object c_c;
      try {
        c_c = common.Reflection.reify(rules, new common.BaseTypeRep("silver:reflect:concretesyntax:Comma_t"), childASTs[1]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:reflect:concretesyntax:consArgs_c", "c", 3, 1, e);
      }
      Object c_t;
      try {
        c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:reflect:concretesyntax:Args_c"), childASTs[2]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:reflect:concretesyntax:consArgs_c", "t", 3, 2, e);
      }
      // The origin records the source AST and the rules, marked as set by reification.
      return new PconsArgs_c(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_c, c_t);
    }
    public PconsArgs_c constructDirect(final Object[] children, final Object[] annos) {
      // Builds a node with no origin from positional children; annotations are ignored because the
      // production declares none.
      return new PconsArgs_c(children[0], children[1], children[2]);
    }
    public String getName() { return "silver:reflect:concretesyntax:consArgs_c"; }
    public common.RTTIManager.Nonterminalton<NArgs_c> getNonterminalton() { return NArgs_c.nonterminalton; }
    public String getTypeUnparse() { return "top::Args_c ::= h::Arg_c c::Comma_t t::Args_c"; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public static final common.NodeFactory<NArgs_c> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NArgs_c> {
    public final NArgs_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Unlike constructDirect, this takes its origin from the caller's origin context.
      return new PconsArgs_c(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }
    /**
     * A curried function type applied to Arg_c, Comma_t and Args_c in child order, with Args_c as
     * the result.
     */
    public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:reflect:concretesyntax:Arg_c")), new common.BaseTypeRep("silver:reflect:concretesyntax:Comma_t")), new common.BaseTypeRep("silver:reflect:concretesyntax:Args_c")), new common.BaseTypeRep("silver:reflect:concretesyntax:Args_c")); }
    public final String toString() { return "silver:reflect:concretesyntax:consArgs_c"; }
  }
}
