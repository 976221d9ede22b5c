/*
 * Defines the tree node for an instance member written as name = expression;, with children for
 * the member name, the '=' token, the defining expression and the ';' token. Each node keeps its
 * four children in instance fields, possibly as unforced thunks that the getters force and cache.
 * The attribute equations live in static tables shared by every node of this kind, and
 * initProductionAttributeDefinitions fills them. The nested Prodleton rebuilds a node from an AST
 * value after checking its shape, and Factory builds one from a positional argument array. Once a
 * node is decorated, the equations look the member up, match the first context of its type scheme
 * against the enclosing class to get a substitution, build the environment and frame for the
 * expression, and report members the class does not expect.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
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

import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.env.PoccursEnv;
import silver.compiler.definition.env.PsearchEnvTree;
import silver.compiler.definition.flow.driver.PconstructAnonymousGraph;
import silver.compiler.definition.type.NContext;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NSubstitution;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PcomposeSubst;
import silver.compiler.definition.type.PemptySubst;
import silver.compiler.definition.type.PfreshTyVars;
import silver.compiler.definition.type.PinstContext;
import silver.compiler.definition.type.PperformContextSubstitution;
import silver.compiler.definition.type.Punify;
import silver.compiler.definition.type.PzipVarsIntoSkolemizedSubstitution;
import silver.compiler.definition.type.syntax.PtransitiveSuperDefs;
import silver.compiler.definition.type.syntax.PtransitiveSuperOccursDefs;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PflatMap;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.Plookup;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * The production has no forward and takes no annotations. Every attribute it defines comes from an
 * equation registered in initProductionAttributeDefinitions. An attribute with no registered
 * equation keeps a null entry in the static tables, so the lookup methods below return null for
 * it.
 */
public final class PinstanceBodyItem extends NInstanceBodyItem {
  /**
   * Child positions follow the concrete order id, '=', e, ';'. These constants index childASTs in
   * reify, and they must agree with the switch cases in getChild, getChildLazy and
   * isChildDecorable, with childNames, and with the argument order of every constructor.
   */
  public static final int i_id = 0;
  public static final int i__G_2 = 1;
  public static final int i_e = 2;
  public static final int i__G_0 = 3;
  public static final String[] childNames = {"id", "_G_2", "e", "_G_0"};
  /**
   * The entries for the two token children are null because only the nonterminal children, the
   * name and the expression, carry a nonterminal type name here.
   */
  public static final String[] childTypes = {"silver:compiler:definition:core:QName", null, "silver:compiler:definition:core:Expr", null};
  /**
   * Sized by the count of locals declared on this production. Every local table below uses the
   * same size, so one local dcl number indexes all of them consistently.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_instanceBodyItem;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NInstanceBodyItem.num_syn_attrs];
  /**
   * Indexed by child position. Only children 0 and 2 receive arrays, because the tokens at
   * positions 1 and 3 take no inherited attributes. getChildInheritedAttributes(1) or (3)
   * therefore returns null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  static {
    // Sized by the number of inherited attributes on each child's nonterminal, so the equations
    // that supply env to the name and env, frame, originRules and isRoot to the expression can be
    // stored by attribute index.
    childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
  }
  /**
   * This table and the local tables that follow are indexed by a local's dcl number. getLocal and
   * getLocalDecSite read them for whichever local a decorated node asks for.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  /**
   * No forward equation exists for this production, so nothing in this class fills this array. It
   * is still returned so callers get a non-null table of the expected size.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NInstanceBodyItem.num_inh_attrs];
  
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field first holds whatever the caller passed, either a value or a thunk. The
   * matching getter replaces it with the forced value the first time it runs.
   */
  private Object child_id;
  private Object child__G_2;
  private Object child_e;
  private Object child__G_0;
  /**
   * Main constructor; the other overloads delegate here. It stores the children as given and
   * forces nothing, so building a node never evaluates its children.
   */
  public PinstanceBodyItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object c__G_2, final Object c_e, final Object c__G_0) {
    super(origin, isUniqueInvocation);
    
    this.child_id = c_id;
    this.child__G_2 = c__G_2;
    this.child_e = c_e;
    this.child__G_0 = c__G_0;
  }
  /**
   * Overloads that default the missing pieces: isUniqueInvocation becomes false and the origin
   * becomes null. The cast on the null origin selects the origin-taking overload over the boolean
   * one.
   */
  public PinstanceBodyItem(final NOriginInfo origin, final Object c_id, final Object c__G_2, final Object c_e, final Object c__G_0) {
    this(origin, false, c_id, c__G_2, c_e, c__G_0);
  }
  public PinstanceBodyItem(final boolean isUniqueInvocation, final Object c_id, final Object c__G_2, final Object c_e, final Object c__G_0) {
    this(null, isUniqueInvocation, c_id, c__G_2, c_e, c__G_0);
  }
  public PinstanceBodyItem(final Object c_id, final Object c__G_2, final Object c_e, final Object c__G_0) {
    this((NOriginInfo)null, c_id, c__G_2, c_e, c__G_0);
  }
  /**
   * Util.demand forces the stored object if it is a thunk. Writing the result back into the field
   * means later calls return the same node without forcing again. For example, a thunk passed to
   * the constructor is evaluated on the first getChild_id and then reused. The other three getters
   * follow the same pattern.
   */
  public final NQName getChild_id() {
    final NQName  result = (NQName)(Util.<NQName>demand(this.child_id));
    this.child_id = result;
    return result;
  }
  public final TEqual_t getChild__G_2() {
    final TEqual_t  result = (TEqual_t)(Util.<TEqual_t>demand(this.child__G_2));
    this.child__G_2 = result;
    return result;
  }
  public final NExpr getChild_e() {
    final NExpr  result = (NExpr)(Util.<NExpr>demand(this.child_e));
    this.child_e = result;
    return result;
  }
  public final TSemi_t getChild__G_0() {
    final TSemi_t  result = (TSemi_t)(Util.<TSemi_t>demand(this.child__G_0));
    this.child__G_0 = result;
    return result;
  }
  /**
   * Only the name (0) and the expression (2) are nonterminals that get decorated. The two tokens,
   * and any index outside 0 to 3, report false.
   */
  public boolean isChildDecorable(final int childIndex) {
    switch(childIndex) {
      case 0: return true;
      case 1: return false;
      case 2: return true;
      case 3: return false;
      default: return false;
    }
  }
  /**
   * Goes through the forcing getters, so asking for a child here evaluates and caches it. An index
   * outside 0 to 3 gives null rather than throwing.
   */
  public Object getChild(final int childIndex) {
    switch(childIndex) {
      case 0: return this.getChild_id();
      case 1: return this.getChild__G_2();
      case 2: return this.getChild_e();
      case 3: return this.getChild__G_0();
      default: return null;
    }
  }
  /**
   * Returns the raw field without forcing it, so a still-unevaluated thunk comes back as a thunk.
   * Use this when the caller wants to keep evaluation lazy.
   */
  public Object getChildLazy(final int childIndex) {
    switch(childIndex) {
      case 0: return this.child_id;
      case 1: return this.child__G_2;
      case 2: return this.child_e;
      case 3: return this.child__G_0;
      default: return null;
    }
  }
  /**
   * No child of this production has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int childIndex) {
    switch(childIndex) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 4;
  }
  /**
   * Returns the shared equation for the synthesized attribute dcl. The entry is null if no
   * equation was registered, or if initProductionAttributeDefinitions has not run yet.
   */
  public Lazy getSynthesized(final int dcl) {
    return PinstanceBodyItem.synthesizedAttributes[dcl];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int dcl) {
    return PinstanceBodyItem.localInheritedAttributes[dcl];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int chldIndex) {
    return PinstanceBodyItem.childInheritedAttributes[chldIndex];
  }
  /**
   * Rebuilds an undecorated copy that keeps the same origin. The two nonterminal children come
   * back through the decorated context's undecorated views, while the token fields are passed
   * through unchanged.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PinstanceBodyItem(this.origin, context.childUndecoratedLazy(0), this.child__G_2, context.childUndecoratedLazy(2), this.child__G_0);
  }
  /**
   * Because this returns false, evalForward is never expected to be called. If it is, it throws an
   * internal error instead of producing a node.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    {
      throw new SilverInternalError("Production silver:compiler:definition:core:instanceBodyItem erroneously claimed to forward");
    }
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return PinstanceBodyItem.forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int dcl) {
    return PinstanceBodyItem.localIsForward[dcl];
  }
  /** @return true if the local represented by dcl is decorable */
  public boolean isLocalDecorable(final int dcl) {
    return PinstanceBodyItem.localDecorable[dcl];
  }
  public Lazy getLocal(final int dcl) {
    return PinstanceBodyItem.localAttributes[dcl];
  }
  public Lazy getLocalDecSite(final int dcl) {
    return PinstanceBodyItem.localDecSites[dcl];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public String getName() {
    return "silver:compiler:definition:core:instanceBodyItem";
  }
  /**
   * Copies the tree for origin tracking. With a redex, the new origin records both this node and
   * the redex; without one, it records only this node. The name and expression children are
   * duplicated recursively with a null redex and the same notes, while the token children are
   * shared.
   */
  public NInstanceBodyItem duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    // Both branches pass this flag and the incoming notes unchanged into the new origin info,
    // together with the marker for an origin set at new-node construction.
    final boolean _REFLECT_OFF_CONTEXT = true;
    final ConsCell oldNotes = notes;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, _REFLECT_OFF_CONTEXT, oldNotes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, _REFLECT_OFF_CONTEXT, oldNotes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // getChild_id and getChild_e force those children before copying them. The token fields are
    // handed over raw, so a thunk there stays unforced in the copy.
    return new PinstanceBodyItem(oi, this.getChild_id().duplicate(/*never a redex*/null, notes), this.child__G_2, this.getChild_e().duplicate(/*never a redex*/null, notes), this.child__G_0);
  }
  /**
   * Passes the raw child fields, so this swaps only the origin and leaves any unforced children
   * unforced.
   */
  public NInstanceBodyItem updateOriginInfo(final NOriginInfo oi) {
    return new PinstanceBodyItem(oi, this.child_id, this.child__G_2, this.child_e, this.child__G_0);
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:InstanceBodyItem");
  }
/**
 * Runtime type support for this production: rebuilding a node from an AST value, direct
 * construction from arrays, and the name, signature, child and annotation metadata.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PinstanceBodyItem> {
@Override
  public PinstanceBodyItem reify(final NAST origAST, final ConsCell allRules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
  // The two annotation arrays must pair up one to one. This is only checked when Java assertions
  // are enabled.
  assert (annotationNames.length == annotationASTs.length);
  final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:InstanceBodyItem");
  // The requested type must unify with InstanceBodyItem. A type variable as resultType passes; a
  // request for a different nonterminal fails with a message that names both types.
  if (!TypeRep.unify(resultType, givenType)) {
    throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " " + "production silver:compiler:definition:core:instanceBodyItem AST.");
  }
  // Exactly four child ASTs are required. For example, three children (a missing ';') is rejected
  // before any child is reified.
  if (childASTs.length != 4) {
    throw new SilverError("Production silver:compiler:definition:core:instanceBodyItem expected 4 child(ren), but got " + childASTs.length + ".");
  }
  // The expected annotation list is empty, so any annotation at all makes Arrays.equals fail and
  // raises the error.
  final String[] expectedAnnotationNames = new String[] {};
  if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
    throw new SilverError("Production silver:compiler:definition:core:instanceBodyItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
  }
  
    Object c_id = null;
    // Each child is reified against its declared type. A failure is rethrown with the production
    // name, the child's name, the total child count of 4 and the child's index, so the trace
    // points at the exact position. For example, a bad expression child reports "e" at index 2.
    try {
      c_id = Reflection.reify(allRules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[i_id]);
    } catch(final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:core:instanceBodyItem", "id", 4, 0, e);
    }
    Object c__G_2 = null;
    try {
      c__G_2 = Reflection.reify(allRules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[i__G_2]);
    } catch(final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:core:instanceBodyItem", "_G_2", 4, 1, e);
    }
    Object c_e = null;
    try {
      c_e = Reflection.reify(allRules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]);
    } catch(final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:core:instanceBodyItem", "e", 4, 2, e);
    }
    Object c__G_0 = null;
    try {
      c__G_0 = Reflection.reify(allRules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[i__G_0]);
    } catch(final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:core:instanceBodyItem", "_G_0", 4, 3, e);
    }
    final ConsCell reifiedRules = allRules;
    
  // The origin records the source AST and the rules list and is marked as coming from reification.
  // The children are stored exactly as reify returned them.
  return new PinstanceBodyItem(new PoriginOriginInfo(origAST, true, reifiedRules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_id, c__G_2, c_e, c__G_0);
}
@Override
public PinstanceBodyItem constructDirect(final Object[] children, final Object[] annotations) {
  // Reads the children strictly in the order id, '=', e, ';' and ignores the annotations argument.
  // An array shorter than four throws ArrayIndexOutOfBoundsException. The node gets a null origin
  // and isUniqueInvocation false.
  int counter = 0;
  final Object c_id = children[counter++];
  final Object c__G_2 = children[counter++];
  final Object c_e = children[counter++];
  final Object c__G_0 = children[counter++];

  counter = 0;
  return new PinstanceBodyItem(c_id, c__G_2, c_e, c__G_0);
}
@Override
public String getName() {
  return "silver:compiler:definition:core:instanceBodyItem";
}
@Override
  public RTTIManager.Nonterminalton<NInstanceBodyItem> getNonterminalton() {
  return NInstanceBodyItem.nonterminalton;
}
@Override
  public String getTypeUnparse() {
  // The production signature in source syntax: the result type, the two named children and the two
  // quoted tokens.
  return "top::InstanceBodyItem ::= id::QName '=' e::Expr ';' ";
}

@Override
  public int getChildCount() {
  return 4;
}
@Override
  public int getAnnoCount() {
  return 0;
}
/**
 * Returns the shared static tables themselves rather than copies, so a caller that writes into
 * them changes them for every node of this production.
 */
public String[] getOccursInh() {
  return PinstanceBodyItem.occurs_inh;
}
public String[] getChildNames() {
  return PinstanceBodyItem.childNames;
}
public String[] getChildTypes() {
  return PinstanceBodyItem.childTypes;
}
@Override
  public Lazy[][] getChildInheritedAttributes() {
  return PinstanceBodyItem.childInheritedAttributes; }

}
/**
 * One shared Prodleton instance; getProdleton hands the same object to every node.
 */
public static final RTTIManager.Prodleton<PinstanceBodyItem> prodleton = new Prodleton();
@Override
public RTTIManager.Prodleton<PinstanceBodyItem> getProdleton() { return prodleton; }

  public static final NodeFactory<NInstanceBodyItem> factory = new Factory();
public static final class Factory extends NodeFactory<NInstanceBodyItem> {
/**
 * Takes positions 0 to 3 of children in constructor order. The origin comes from
 * originCtx.makeNewConstructionOrigin(true), and annotations are not read.
 */
public final NInstanceBodyItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
  return new PinstanceBodyItem(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
}
public final AppTypeRep getType() {
  // The constructor as a curried four-argument function type, QName to Equal_t to Expr to Semi_t
  // to InstanceBodyItem. The nesting order must match the child order used by invoke.
  return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:InstanceBodyItem"));
}
public final String toString() {
  return "silver:compiler:definition:core:instanceBodyItem";
}
}
/**
 * Fills the static equation tables. It must run before any node of this production is decorated,
 * because until then every table lookup returns null. Each equation is a Lazy evaluated against
 * the decorated node passed as context. Locals are read through localAsIsLazy or localDecorated,
 * so several equations can share one local's value.
 */
static void initProductionAttributeDefinitions() {
  // The unparse text is the name's name, then " = ", then the expression's unparse, then ";". For
  // example, a name "eq" and an expression unparsing to "f" give "eq = f;".
  PinstanceBodyItem.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBodyItem] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;

      return (StringCatter)(new StringCatter(((StringCatter)(context.childDecorated(0)).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)), new StringCatter(new StringCatter(" = "), new StringCatter(((StringCatter)(context.childDecorated(2)).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter(";")))));}
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(127), Integer.valueOf(16), Integer.valueOf(127), Integer.valueOf(45), Integer.valueOf(5266), Integer.valueOf(5295)); }
  };
  // typeScheme is the polymorphic type found by the name's lookupValue. The bound variables,
  // contexts and typerep used by the equations below are all read from this local.
  PinstanceBodyItem.localAttributes[Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_instanceBodyItem] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;

      return new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)(new OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)(context.childDecorated(0)).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)));}
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(129), Integer.valueOf(36), Integer.valueOf(129), Integer.valueOf(61), Integer.valueOf(5334), Integer.valueOf(5359)); }
  };
  // memberSkolemVars is a fresh type variable for each bound variable of the member's type scheme.
  // instSubst and boundVars both read this local, so they refer to the same fresh variables.
  PinstanceBodyItem.localAttributes[Init.silver_compiler_definition_core_memberSkolemVars__ON__silver_compiler_definition_core_instanceBodyItem] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;

      return PfreshTyVars.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
          return context.localDecorated(Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_instanceBodyItem).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);}}));}
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(130), Integer.valueOf(41), Integer.valueOf(130), Integer.valueOf(74), Integer.valueOf(5402), Integer.valueOf(5435)); }
  };
  // instSubst matches the type scheme's context list. When the first context is an instContext
  // whose class name equals the inherited className, the result is the composition of unifying its
  // type with the inherited instanceType and the substitution that zips the bound variables into
  // the skolem variables. In every other case the result is the empty substitution.
  PinstanceBodyItem.localAttributes[Init.silver_compiler_definition_core_instSubst__ON__silver_compiler_definition_core_instanceBodyItem] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;

      return new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>(){
        public final NSubstitution eval() {
          // The scrutinee is the type scheme's list of contexts. Only its head is inspected; the
          // tail plays no part in this equation.
          final Thunk<ConsCell> matchExpr = (Thunk<ConsCell>)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() { return (ConsCell)(context.localDecorated(Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_instanceBodyItem)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType); } });
          return (NSubstitution)new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
            public final NSubstitution eval() {
              // Initialize the fail thunk, that goes to the tests for the next production if this one does not match
              final Thunk<NSubstitution> matchFail = (Thunk<NSubstitution>)(new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
                public final NSubstitution eval() {
                  return (NSubstitution)new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>(){
                      public final NSubstitution eval() {
                          // The error thunk is never forced; an empty substitution is used instead
                          new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
                            public final NSubstitution eval() {
                              return (NSubstitution)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:core:InstanceDcl.sv:132:4\n")));
                            }
                          });
                          return PemptySubst.invoke(new OriginContext(context.getNode(), null));
                      }
                    }).eval();
                  }
              }));
              // The match tries cases in order, and each failure thunk falls through to the
              // previous one. matchFail is the outermost fallback, so every failed case ends in
              // the empty substitution.
              return (new PatternLazy<ConsCell, NSubstitution>(){
                public final NSubstitution eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                  // Unroll the scrutinee into the case that's being matched.
                  final ConsCell scrutinee = scrutineeIter;  // Get the top item and assign it
                  // A non-empty list binds its head and tail lazily. The head is decorated only
                  // when the inner match on its production runs.
                  if (!scrutineeIter.nil()) {
                      final Thunk<NContext> contextTmp = (Thunk<NContext>)new Thunk<NContext>(new Thunk.Evaluable<NContext>() { public NContext eval() { return (NContext)scrutinee.head(); } });
                      final Thunk<ConsCell> contextsTmp = (Thunk<ConsCell>)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() { return (ConsCell)scrutinee.tail(); } });
                      return (NSubstitution)new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
                        public final NSubstitution eval() {
                          // Initialize the fail thunk, that goes to the tests for the next production if this one does not match
                          final Thunk<NSubstitution> matchFail2 = (Thunk<NSubstitution>)(new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
                            public final NSubstitution eval() {
                              return (NSubstitution)matchFail.eval();
                            }
                          }));
                          return (new PatternLazy<DecoratedNode, NSubstitution>(){
                            public final NSubstitution eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                              // Unroll the scrutinee into the case that's being matched.
                              while (true) {
                                final DecoratedNode scrutinee = scrutineeIter;  // Get the top item and assign it
                                final Node scrutineeNode = scrutinee.getNode();  // Get the top item as Node
                                if (scrutineeNode instanceof PinstContext) {
                                  // cls is read as-is as a string, while ty is decorated because
                                  // its undecorated form is later passed to unify. Both are
                                  // thunks, so nothing is forced unless the guard or the result
                                  // needs it.
                                  final Thunk<StringCatter> cls = (Thunk<StringCatter>)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public StringCatter eval() { return (StringCatter)scrutinee.childAsIs(0); } });
                                  final Thunk<DecoratedNode> ty = (Thunk<DecoratedNode>)new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() { return (DecoratedNode)scrutinee.childDecorated(1); } });
                                  return (NSubstitution)new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
                                    public final NSubstitution eval() {
                                      // Initialize the fail thunk, that goes to the tests for the next production if this one does not match
                                      final Thunk<NSubstitution> matchFail3 = (Thunk<NSubstitution>)(new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
                                        public final NSubstitution eval() {
                                          return (NSubstitution)matchFail2.eval();
                                        }
                                      }));
                                      return (NSubstitution)new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
                                        public final NSubstitution eval() {
                                          // Initialize the fail thunk, that goes to the tests for the next production if this one does not match
                                          final Thunk<NSubstitution> matchFail4 = (Thunk<NSubstitution>)(new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
                                            public final NSubstitution eval() {
                                              return (NSubstitution)matchFail3.eval();
                                            }
                                          }));
                                          return (NSubstitution)new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
                                            public final NSubstitution eval() {
                                              // Initialize the fail thunk, that goes to the tests for the next production if this one does not match
                                              final Thunk<NSubstitution> matchFail5 = (Thunk<NSubstitution>)(new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
                                                public final NSubstitution eval() {
                                                  return (NSubstitution)matchFail4.eval();
                                                }
                                              }));
                                              // Guard: the context's class name must equal the
                                              // inherited className. With className "Eq" and a
                                              // context for "Ord", the test is false and
                                              // matchFail5 runs, cascading back to the empty
                                              // substitution.
                                              return (((Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
                                                public final Boolean eval() {
                                                  new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() { return (DecoratedNode)ty.eval(); } });
                                                  return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                    public final Boolean eval() {
                                                      final Thunk<StringCatter> clsName = (Thunk<StringCatter>)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public StringCatter eval() { return (StringCatter)cls.eval(); } });
                                                      return (Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{clsName, context.contextInheritedLazy(Init.silver_compiler_definition_core_className__ON__silver_compiler_definition_core_InstanceBodyItem)},  null);
                                                    }
                                                  }).eval();
                                                }
                                              }).eval()).booleanValue()) ?  (NSubstitution)new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
                                                public final NSubstitution eval() {
                                                  final Thunk<DecoratedNode> instTy = (Thunk<DecoratedNode>)new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() { return (DecoratedNode)ty.eval(); } });
                                                  return (NSubstitution)new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
                                                    public final NSubstitution eval() {
                                                      new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public StringCatter eval() { return (StringCatter)cls.eval(); } });
                                                      // Composes two substitutions. The first unifies the
                                                      // context's type, undecorated, with the inherited
                                                      // instanceType. The second maps each bound variable
                                                      // of the type scheme to its fresh skolem variable
                                                      // from memberSkolemVars.
                                                      return PcomposeSubst.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
                                                        public final Object eval() {
                                                          return Punify.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(instTy), context.contextInheritedLazy(Init.silver_compiler_definition_core_instanceType__ON__silver_compiler_definition_core_InstanceBodyItem));
                                                        }
                                                      }), new Thunk(new Thunk.Evaluable() {
                                                        public final Object eval() {
                                                          return PzipVarsIntoSkolemizedSubstitution.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
                                                            public final Object eval() {
                                                              return context.localDecorated(Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_instanceBodyItem).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);}
                                                          }), context.localAsIsLazy(Init.silver_compiler_definition_core_memberSkolemVars__ON__silver_compiler_definition_core_instanceBodyItem));
                                                        }
                                                      }));
                                                    }
                                                  }).eval();
                                                }
                                              }).eval(): ((NSubstitution)(matchFail5.eval()));
                                            }
                                          }).eval();
                                        }
                                      }).eval();
                                    }
                                  }).eval();
                                } else if (!scrutineeIter.getNode().hasForward()) { return (NSubstitution)matchFail2.eval(); } else { scrutineeIter = scrutineeIter.forward(); }
                              }
                            }
                          }.eval(context, ((NContext)contextTmp.eval()).decorate(context, (Lazy[])null, (Lazy)null)));
                        }
                      }).eval();
                  } else {
                    // An empty context list takes the outer fallback directly, which gives the
                    // empty substitution.
                    return (NSubstitution)matchFail.eval();
                  }
                }
              }.eval(context, (ConsCell)matchExpr.eval()));
            }
          }).eval();
        }
      }).eval();}
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(132), Integer.valueOf(4), Integer.valueOf(140), Integer.valueOf(7), Integer.valueOf(5480), Integer.valueOf(5944)); }
  };
  // memberContexts drops the first context of the type scheme and applies instSubst to each
  // remaining one. An empty context list yields an empty list, and a one-element list also yields
  // an empty list.
  PinstanceBodyItem.localAttributes[Init.silver_compiler_definition_core_memberContexts__ON__silver_compiler_definition_core_instanceBodyItem] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;

      return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){
        public final ConsCell eval() {
          final Thunk<ConsCell> matchExpr = (Thunk<ConsCell>)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() { return (ConsCell)(context.localDecorated(Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_instanceBodyItem)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType); } });
          return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
            public final ConsCell eval() {
              // Initialize the fail thunk, that goes to the tests for the next production if this one does not match
              final Thunk<ConsCell> matchFail = (Thunk<ConsCell>)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                public final ConsCell eval() {
                  return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){
                      public final ConsCell eval() {
                          // The error thunk is never forced; an empty list is used instead
                          new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:core:InstanceDcl.sv:142:4\n")));
                            }
                          });
                          return ConsCell.nil;
                      }
                    }).eval();
                  }
              }));
              return (new PatternLazy<ConsCell, ConsCell>(){
                public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                  // Unroll the scrutinee into the case that's being matched.
                  final ConsCell scrutinee = scrutineeIter;  // Get the top item and assign it
                  // The head is bound in a thunk that is never forced. Only the tail, cs, feeds
                  // the result, so the head context is never decorated by this equation.
                  if (!scrutineeIter.nil()) {
                      new Thunk<NContext>(new Thunk.Evaluable<NContext>() { public NContext eval() { return (NContext)scrutinee.head(); } });
                      final Thunk<ConsCell> csTmp = (Thunk<ConsCell>)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() { return (ConsCell)scrutinee.tail(); } });
                      return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval() {
                          // Initialize the fail thunk, that goes to the tests for the next production if this one does not match
                          final Thunk<ConsCell> matchFail2 = (Thunk<ConsCell>)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              return (ConsCell)matchFail.eval();
                            }
                          }));
                          return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() { return (ConsCell)matchFail2.eval(); } });
                              return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() {
                                  final Thunk<ConsCell> cs = (Thunk<ConsCell>)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() { return (ConsCell)csTmp.eval(); } });
                                  // Maps over the tail contexts. invokePartial with positions {1}
                                  // fixes the substitution argument to instSubst and leaves
                                  // position 0 open for each context in turn. A tail of two
                                  // contexts therefore gives two substituted contexts, in the same
                                  // order.
                                  return (ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable(){
                                              public final Object eval() {
                                                return PperformContextSubstitution.factory.invokePartial(new int[]{1}, new Object[]{context.localAsIsLazy(Init.silver_compiler_definition_core_instSubst__ON__silver_compiler_definition_core_instanceBodyItem)});
                                              }
                                            }), cs
                                          }, null);

                                }
                              }).eval();
                            }
                          }).eval();
                        }
                      }).eval();
                  } else {
                    // An empty context list reaches matchFail, whose result is the empty list.
                    return (ConsCell)matchFail.eval();
                  }
                }
              }.eval(context, (ConsCell)matchExpr.eval()));
            }
          }).eval();
        }
      }).eval();}
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(142), Integer.valueOf(4), Integer.valueOf(145), Integer.valueOf(7), Integer.valueOf(5991), Integer.valueOf(6107)); }
  };
  // boundVars is the free variables of the inherited instanceType followed by memberSkolemVars.
  // The type is decorated with this node as parent and no inherited attributes so that
  // freeVariables can be read from it.
  PinstanceBodyItem.localAttributes[Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_instanceBodyItem] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;

      return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable(){
        public final Object eval() {
          return ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.inherited(Init.silver_compiler_definition_core_instanceType__ON__silver_compiler_definition_core_InstanceBodyItem))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);}}), context.localAsIsLazy(Init.silver_compiler_definition_core_memberSkolemVars__ON__silver_compiler_definition_core_instanceBodyItem)
      }, null);}
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(146), Integer.valueOf(34), Integer.valueOf(146), Integer.valueOf(84), Integer.valueOf(6143), Integer.valueOf(6193)); }
  };
  // errors is a collection attribute. The first registration creates the shared collector, and
  // each addPiece adds one contribution for this production.
  if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBodyItem] == null) {
    synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBodyItem] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBodyItem);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBodyItem]).addPiece(new Lazy() {
    // First contribution: whatever errors the name's lookup reports, for example when the name
    // cannot be resolved.
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;

      return new OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)(context.childDecorated(0)).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);}
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(148), Integer.valueOf(16), Integer.valueOf(148), Integer.valueOf(37), Integer.valueOf(6212), Integer.valueOf(6233)); }
  });
  // By this point the collector already exists from the block above, so this check only guards
  // against a different registration order, and the piece is simply appended.
  if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBodyItem] == null) {
    synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBodyItem] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBodyItem);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBodyItem]).addPiece(new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;

      // Second contribution: the result is empty if the name was not found, or if its full name is
      // among the class's expected members. The not-found case is left to the lookup errors above,
      // so a single missing name is not reported twice.
      return ((((Boolean)(new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable(){
        public final Object eval() {
          return new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable(){
            public final Object eval() {
              return new OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)(context.childDecorated(0)).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup);}})
          }, null);
        }}), new Thunk(new Thunk.Evaluable(){
        public final Object eval() {
          // Looks up this item's fullName as a key in the inherited expectedClassMembers using
          // string equality. isJust is true whenever some entry has that key.
          return Plookup.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), context.contextSynthesizedLazy(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_InstanceBodyItem), context.contextInheritedLazy(Init.silver_compiler_definition_core_expectedClassMembers__ON__silver_compiler_definition_core_InstanceBodyItem)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe);
        }})
      }, null))).booleanValue()) ? ConsCell.nil : new ConsCell(new Thunk(new Thunk.Evaluable(){
        public final Object eval() {
          // Builds one error located at the name child, reading "Unexpected instance member "
          // followed by the name and " for class " and the inherited className. For example, name
          // "foo" in class "Eq" gives "Unexpected instance member foo for class Eq".
          return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable(){
            public final Object eval() {
              return new StringCatter(new StringCatter("Unexpected instance member "), new StringCatter(((StringCatter)(context.childDecorated(0)).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)), new StringCatter(new StringCatter(" for class "), ((StringCatter)context.inherited(Init.silver_compiler_definition_core_className__ON__silver_compiler_definition_core_InstanceBodyItem)))));}}));}}), ConsCell.nil));}
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(150), Integer.valueOf(4), Integer.valueOf(151), Integer.valueOf(97), Integer.valueOf(6255), Integer.valueOf(6442)); }
  });
  // fullName comes from the name's lookupValue. The errors check above and the expression's frame
  // both read it through this node's own synthesized value.
  PinstanceBodyItem.synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_InstanceBodyItem] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;

      return new OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)(context.childDecorated(0)).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);}
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(153), Integer.valueOf(17), Integer.valueOf(153), Integer.valueOf(40), Integer.valueOf(6463), Integer.valueOf(6486)); }
  };
  // The member name is resolved in the environment inherited by the whole item, with nothing
  // added.
  PinstanceBodyItem.childInheritedAttributes[0][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;

      return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBodyItem);}
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(155), Integer.valueOf(11), Integer.valueOf(155), Integer.valueOf(18), Integer.valueOf(6500), Integer.valueOf(6507)); }
  };
  // cmDefs flat-maps over memberContexts. Each context is decorated with this node as parent and
  // its contextMemberDefs function is called with boundVars, the grammar name and the name's
  // location. The definitions from all contexts are concatenated in context order.
  PinstanceBodyItem.localAttributes[Init.silver_compiler_definition_core_InstanceDcl_sv_157_8_cmDefs__ON__silver_compiler_definition_core_instanceBodyItem] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;

      return Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
            public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] annotations) {
              // The context's contextMemberDefs attribute is itself a function node. It receives
              // three lazy arguments in a fixed order: bound variables, grammar name, and name
              // location.
              return (ConsCell)((NodeFactory)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_contextMemberDefs__ON__silver_compiler_definition_type_Context)).invoke(originCtx, new Object[] {
                    context.localAsIsLazy(Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_instanceBodyItem),
                    context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_InstanceBodyItem),
                    context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName) }, null);
            }
            // Type of this lambda: a function from Context to a list of Def, matching what
            // contextMemberDefs yields.
            public final TypeRep getType() {
              return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Context")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:Def")));
            }
            public final String toString() { return "lambda at silver:compiler:definition:core:InstanceDcl.sv:159:6"; }
        }, context.localAsIsLazy(Init.silver_compiler_definition_core_memberContexts__ON__silver_compiler_definition_core_instanceBodyItem)));}
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(158), Integer.valueOf(4), Integer.valueOf(160), Integer.valueOf(21), Integer.valueOf(6538), Integer.valueOf(6651)); }
  };
  // cmOccursDefs works the same way as cmDefs but collects each context's contextMemberOccursDefs,
  // producing OccursDclInfo entries instead of Def entries.
  PinstanceBodyItem.localAttributes[Init.silver_compiler_definition_core_InstanceDcl_sv_161_8_cmOccursDefs__ON__silver_compiler_definition_core_instanceBodyItem] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;

      return Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
            public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] annotations) {
              return (ConsCell)((NodeFactory)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_contextMemberOccursDefs__ON__silver_compiler_definition_type_Context)).invoke(originCtx, new Object[] {
                    context.localAsIsLazy(Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_instanceBodyItem),
                    context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_InstanceBodyItem),
                    context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName) }, null);
            }
            public final TypeRep getType() {
              return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Context")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")));
            }
            public final String toString() { return "lambda at silver:compiler:definition:core:InstanceDcl.sv:163:6"; }
        }, context.localAsIsLazy(Init.silver_compiler_definition_core_memberContexts__ON__silver_compiler_definition_core_instanceBodyItem)));}
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(162), Integer.valueOf(4), Integer.valueOf(164), Integer.valueOf(21), Integer.valueOf(6697), Integer.valueOf(6816)); }
  };
  // The expression sees a new scope on top of an occurs layer on top of the inherited env.
  // Definitions made here shadow or extend the enclosing environment only for the member's body.
  PinstanceBodyItem.childInheritedAttributes[2][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;

      return new PnewScopeEnv(false, new Thunk(new Thunk.Evaluable(){
        public final Object eval() {
          // The new scope holds cmDefs first, then the transitive superclass definitions of every
          // instance that cmDefs introduces.
          return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_definition_core_InstanceDcl_sv_157_8_cmDefs__ON__silver_compiler_definition_core_instanceBodyItem), new Thunk(new Thunk.Evaluable(){
            public final Object eval() {
              return Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new Thunk(new Thunk.Evaluable(){
                public final Object eval() {
                  // invokePartial fixes the first three arguments (env, instanceType and an empty
                  // list) and leaves the fourth for each instance entry that flatMap supplies.
                  return PtransitiveSuperDefs.factory.invokePartial(new int[]{0, 1, 2}, new Object[]{context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBodyItem), context.contextInheritedLazy(Init.silver_compiler_definition_core_instanceType__ON__silver_compiler_definition_core_InstanceBodyItem), ConsCell.nil});
                }}), new Thunk(new Thunk.Evaluable(){
                public final Object eval() {
                  // Collects the instList of every definition in cmDefs. Each definition is
                  // decorated with this node as parent so that its instList can be read.
                  return Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
                        public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] annotations) {
                          return (ConsCell)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Def);
                        }
                        public final TypeRep getType() {
                          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:Def")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo")));
                        }
                        public final String toString() { return "lambda at silver:compiler:definition:core:InstanceDcl.sv:167:87"; }
                    }, context.localAsIsLazy(Init.silver_compiler_definition_core_InstanceDcl_sv_157_8_cmDefs__ON__silver_compiler_definition_core_instanceBodyItem)));}})));}})
        }, null);
        }}), new PoccursEnv(false, new Thunk(new Thunk.Evaluable(){
        // The occurs layer holds cmOccursDefs followed by the transitive superclass occurs
        // definitions. It starts from the same instances taken from cmDefs, not from cmOccursDefs.
        public final Object eval() {
          return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_definition_core_InstanceDcl_sv_161_8_cmOccursDefs__ON__silver_compiler_definition_core_instanceBodyItem), new Thunk(new Thunk.Evaluable(){
            public final Object eval() {
              return Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new Thunk(new Thunk.Evaluable(){
                public final Object eval() {
                  return PtransitiveSuperOccursDefs.factory.invokePartial(new int[]{0, 1, 2}, new Object[]{context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBodyItem), context.contextInheritedLazy(Init.silver_compiler_definition_core_instanceType__ON__silver_compiler_definition_core_InstanceBodyItem), ConsCell.nil});
                }}), new Thunk(new Thunk.Evaluable(){
                public final Object eval() {
                  return Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
                        public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] annotations) {
                          return (ConsCell)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Def);
                        }
                        public final TypeRep getType() {
                          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:Def")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo")));
                        }
                        public final String toString() { return "lambda at silver:compiler:definition:core:InstanceDcl.sv:169:101"; }
                    }, context.localAsIsLazy(Init.silver_compiler_definition_core_InstanceDcl_sv_157_8_cmDefs__ON__silver_compiler_definition_core_instanceBodyItem)));}})));}})
        }, null);
        }}), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBodyItem)));}
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(166), Integer.valueOf(4), Integer.valueOf(170), Integer.valueOf(17), Integer.valueOf(6832), Integer.valueOf(7113)); }
  };
  // The expression gets an empty originRules list.
  PinstanceBodyItem.childInheritedAttributes[2][Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;

      return (ConsCell)ConsCell.nil;}
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(171), Integer.valueOf(18), Integer.valueOf(171), Integer.valueOf(20), Integer.valueOf(7133), Integer.valueOf(7135)); }
  };
  // The expression is marked as a root, since it is the whole body of the member.
  PinstanceBodyItem.childInheritedAttributes[2][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;

      return (Boolean)true;}
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(172), Integer.valueOf(13), Integer.valueOf(172), Integer.valueOf(17), Integer.valueOf(7150), Integer.valueOf(7154)); }
  };
  // myFlow is the grammarFlowTypes of the first result of searching compiledGrammars for this
  // grammar's name.
  PinstanceBodyItem.localAttributes[Init.silver_compiler_definition_core_InstanceDcl_sv_175_8_myFlow__ON__silver_compiler_definition_core_instanceBodyItem] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;

      return ((DecoratedNode)Util.uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable(){
        public final Object eval() {
          return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_InstanceBodyItem), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_InstanceBodyItem));
        }})))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarFlowTypes__ON__silver_compiler_driver_util_RootSpec);}
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(175), Integer.valueOf(38), Integer.valueOf(175), Integer.valueOf(113), Integer.valueOf(7213), Integer.valueOf(7288)); }
  };
  // myProds follows the same search as myFlow but reads productionFlowGraphs from the first
  // result.
  PinstanceBodyItem.localAttributes[Init.silver_compiler_definition_core_InstanceDcl_sv_176_8_myProds__ON__silver_compiler_definition_core_instanceBodyItem] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;

      return ((DecoratedNode)Util.uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable(){
        public final Object eval() {
          return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_InstanceBodyItem), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_InstanceBodyItem));
        }})))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_driver_util_RootSpec);}
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(176), Integer.valueOf(46), Integer.valueOf(176), Integer.valueOf(125), Integer.valueOf(7336), Integer.valueOf(7415)); }
  };
  // myFlowGraph builds a flow graph from the expression's flowDefs, the inherited env, myProds and
  // myFlow. It depends on child e's synthesized flowDefs, so this local can only be evaluated
  // after e has been decorated.
  PinstanceBodyItem.localAttributes[Init.silver_compiler_definition_core_InstanceDcl_sv_178_8_myFlowGraph__ON__silver_compiler_definition_core_instanceBodyItem] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;

      return PconstructAnonymousGraph.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBodyItem), context.localAsIsLazy(Init.silver_compiler_definition_core_InstanceDcl_sv_176_8_myProds__ON__silver_compiler_definition_core_instanceBodyItem), context.localAsIsLazy(Init.silver_compiler_definition_core_InstanceDcl_sv_175_8_myFlow__ON__silver_compiler_definition_core_instanceBodyItem));}
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(178), Integer.valueOf(41), Integer.valueOf(178), Integer.valueOf(102), Integer.valueOf(7459), Integer.valueOf(7520)); }
  };
  // The expression's frame is a global-expression context. It is built from this item's fullName,
  // the folded frameContexts, the typerep of the member's type scheme, myFlowGraph and the grammar
  // name.
  PinstanceBodyItem.childInheritedAttributes[2][Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;

      return new PglobalExprContext(false, context.contextSynthesizedLazy(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_InstanceBodyItem), new Thunk(new Thunk.Evaluable(){
        public final Object eval() {
          return ((NodeFactory)Util.uncheckedCast(silver.compiler.definition.env.Init.global_foldContexts.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.contextInheritedLazy(Init.silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_InstanceBodyItem)},  null);
        }}), new Thunk(new Thunk.Evaluable(){
        public final Object eval() {
          return new OriginContext(context.getNode(), null).attrAccessCopy(((NType)(context.localDecorated(Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_instanceBodyItem)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType)));}}), context.localAsIsLazy(Init.silver_compiler_definition_core_InstanceDcl_sv_178_8_myFlowGraph__ON__silver_compiler_definition_core_instanceBodyItem), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_InstanceBodyItem));}
    public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", Integer.valueOf(180), Integer.valueOf(12), Integer.valueOf(180), Integer.valueOf(140), Integer.valueOf(7535), Integer.valueOf(7663)); }
  };
  
}
}
