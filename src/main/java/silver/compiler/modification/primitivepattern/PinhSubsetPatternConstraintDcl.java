/*
 * Declares an InstDclInfo production with five children (two Types, a Context, a list of TyVars
 * and a String) and the sourceGrammar and sourceLocation annotations, together with its attribute
 * equations. Children are stored as values that may still be lazy and are forced on first access.
 * The equations live in static tables indexed by attribute number, which
 * initProductionAttributeDefinitions fills, so it must run before any attribute of such a node is
 * demanded. The isEqual equation matches the inherited compareTo value against this same
 * production and compares all five children pairwise, handing the Context comparison to oc's own
 * isEqual, which in turn needs the compareTo equation given to oc. The other equations expose i1
 * as a mono type scheme and i2 as typerep2, pass tvs to oc as boundVariables, and build
 * transContext from scrutineeTrans and oc's member name; Prodleton and Factory build instances
 * from reflected ASTs or positional arrays.
 */
package silver.compiler.modification.primitivepattern;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.NInstDclInfo;
import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_TyVar;
import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type;
import silver.compiler.definition.type.NContext;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgenericShow;
import silver.core.Ploc;

/**
 * Final production class; the attribute counts num_syn_attrs and num_inh_attrs and the annotation
 * fields read in evalUndecorate come from NInstDclInfo, and all equation tables below are static,
 * so every instance shares one set of equations and differs only in its five child fields.
 */
public final class PinhSubsetPatternConstraintDcl extends NInstDclInfo {
  /**
   * Child positions shared by getChild, getChildLazy, reify, evalUndecorate and every equation
   * that calls context.childDecorated or childAsIs; they must stay in the same order as
   * childNames, childTypes and the constructor parameters, or an equation would read the wrong
   * child.
   */
  public static final int i_i1 = 0;
  public static final int i_i2 = 1;
  public static final int i_oc = 2;
  public static final int i_tvs = 3;
  public static final int i_scrutineeTrans = 4;
  /**
   * Names in child-index order; reify uses the same strings when it reports which child failed to
   * reify.
   */
  public static final String[] childNames = new String[]{"i1","i2","oc","tvs","scrutineeTrans"};
  /**
   * Only the first three children have a nonterminal type name; tvs and scrutineeTrans get null
   * because they are plain values that are never decorated, matching isChildDecorable.
   */
  public static final String[] childTypes = new String[]{"silver:compiler:definition:type:Type","silver:compiler:definition:type:Type","silver:compiler:definition:type:Context",null,null};
  /**
   * Count of local attributes for this production, taken from the grammar's Init class; every
   * local table below is sized by it, so it and those arrays must agree.
   */
  public static final int num_local_attrs = silver.compiler.modification.primitivepattern.Init.count_local__ON__silver_compiler_modification_primitivepattern_inhSubsetPatternConstraintDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of InstDclInfo, indexed by the attribute numbers in the
   * Init classes; slots stay null unless initProductionAttributeDefinitions assigns an equation.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, indexed by child position; the static block allocates rows only for i1, i2
   * and oc, so rows 3 and 4 stay null because tvs and scrutineeTrans receive no inherited
   * attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized for every inherited attribute of InstDclInfo, but since hasForward returns false no
   * forward node is ever built for this production to receive these.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, all -1, one for each of the five children.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Each row is sized by the child's own nonterminal, so the equation indices stored into it
    // later must come from the Type or Context numbering, not the InstDclInfo numbering.
    childInheritedAttributes[0] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[silver.compiler.definition.type.NContext.num_inh_attrs];
  }

  /**
   * Each child field starts as whatever the caller passed (possibly an unevaluated thunk) and is
   * overwritten with the forced value by its getter, so reads through getChildLazy may see either
   * form.
   */
  private Object child_i1;
  private Object child_i2;
  private Object child_oc;
  private Object child_tvs;
  private Object child_scrutineeTrans;

  /**
   * Main constructor; the others delegate here. Children are stored unforced, and the
   * unique-invocation flag and both annotations go to the NInstDclInfo constructor.
   */
  public PinhSubsetPatternConstraintDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_i1, final Object c_i2, final Object c_oc, final Object c_tvs, final Object c_scrutineeTrans, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    child_i1 = c_i1;
    child_i2 = c_i2;
    child_oc = c_oc;
    child_tvs = c_tvs;
    child_scrutineeTrans = c_scrutineeTrans;
  }

  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public PinhSubsetPatternConstraintDcl(final NOriginInfo origin, final Object c_i1, final Object c_i2, final Object c_oc, final Object c_tvs, final Object c_scrutineeTrans, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(origin, false, c_i1, c_i2, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Delegates with a null origin, keeping the caller's isUniqueInvocation flag.
   */
  public PinhSubsetPatternConstraintDcl(final boolean isUniqueInvocation, final Object c_i1, final Object c_i2, final Object c_oc, final Object c_tvs, final Object c_scrutineeTrans, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, isUniqueInvocation, c_i1, c_i2, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Shortest form, used by evalUndecorate, reify, constructDirect and Factory; through the two
   * delegations it ends with a null origin and isUniqueInvocation false.
   */
  public PinhSubsetPatternConstraintDcl(final Object c_i1, final Object c_i2, final Object c_oc, final Object c_tvs, final Object c_scrutineeTrans, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, c_i1, c_i2, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Forces the stored value with Util.demand and writes the result back into the field, so later
   * calls and getChildLazy see the evaluated NType; the cast throws ClassCastException if the
   * child is not an NType.
   */
  public final NType getChild_i1() {
    NType result = (NType) Util.demand(child_i1);
    child_i1 = result;
    return result;
  }

  /**
   * Same demand-and-cache step as getChild_i1, for the second Type child.
   */
  public final NType getChild_i2() {
    NType result = (NType) Util.demand(child_i2);
    child_i2 = result;
    return result;
  }

  /**
   * Demand-and-cache for the Context child; the equations reach it through the decorated node
   * instead of this getter.
   */
  public final NContext getChild_oc() {
    NContext result = (NContext) Util.demand(child_oc);
    child_oc = result;
    return result;
  }

  /**
   * Demand-and-cache for tvs, which is held as a ConsCell list of TyVar values rather than as a
   * node.
   */
  public final ConsCell getChild_tvs() {
    ConsCell result = (ConsCell) Util.demand(child_tvs);
    child_tvs = result;
    return result;
  }

  /**
   * Demand-and-cache for scrutineeTrans; the transContext equation uses it as the first part of
   * its result.
   */
  public final StringCatter getChild_scrutineeTrans() {
    StringCatter result = (StringCatter) Util.demand(child_scrutineeTrans);
    child_scrutineeTrans = result;
    return result;
  }

  /**
   * Only the three nonterminal children (Type, Type, Context) are decorable; tvs, scrutineeTrans
   * and any index outside 0..4 report false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0:
      return true;
    case 1:
      return true;
    case 2:
      return true;
    case 3:
      return false;
    case 4:
      return false;
    default:
      return false;
    }
  }

  /**
   * Forces the child through its getter, so the field is cached as a side effect; an unknown index
   * gives null rather than an exception.
   */
  public Object getChild(final int index) {
    switch(index) {
    case 0:
      return getChild_i1();
    case 1:
      return getChild_i2();
    case 2:
      return getChild_oc();
    case 3:
      return getChild_tvs();
    case 4:
      return getChild_scrutineeTrans();
    default:
      return null;
    }
  }

  /**
   * Returns the raw field without forcing it: an unevaluated thunk before the first getChild call
   * and the cached value after it; unknown indices give null.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0:
      return child_i1;
    case 1:
      return child_i2;
    case 2:
      return child_oc;
    case 3:
      return child_tvs;
    case 4:
      return child_scrutineeTrans;
    default:
      return null;
    }
  }

  /**
   * No child has a decoration site, so null comes back for every index.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }

  /**
   * Must equal the length of childNames and the Prodleton's getChildCount.
   */
  public final int getNumberOfChildren() {
    return 5;
  }

  /**
   * Returns the shared equation for the attribute number, or null where this production defines
   * none; an index outside num_syn_attrs throws ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  /**
   * Looks up the inherited-attribute row for a local attribute by its number.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  /**
   * Indexed by child position: keys 0 to 2 give the rows built in the static block, keys 3 and 4
   * give null.
   */
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * False, so the forwarding-chain loops in the equations below stop at a node of this production,
   * and evalForward is not reached through normal use.
   */
  public boolean hasForward() {
    return false;
  }

  /**
   * Throws instead of returning a node, since a caller should have checked hasForward first.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Whether a local attribute is this production's forward; read from the shared localIsForward
   * table.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  /**
   * Returns the equation for a local attribute by number from the shared localAttributes table.
   */
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  /**
   * Same count used to size occurs_local and the other local tables, so valid keys run from 0 to
   * this value minus one.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * The full production name, also repeated in the reify error messages and the compareTo failure
   * message.
   */
  public String getName() {
    return "silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl";
  }

  @SuppressWarnings("unchecked") 
  public Node evalUndecorate(final DecoratedNode context) {
    return new PinhSubsetPatternConstraintDcl(context.childUndecoratedLazy(i_i1), context.childUndecoratedLazy(i_i2), context.childUndecoratedLazy(i_oc), child_tvs, child_scrutineeTrans, this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * A new BaseTypeRep is built on each call; it names the nonterminal, not this production.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
  }

  /**
   * Single shared Prodleton that runtime reflection uses to rebuild this production from an AST.
   */
  public static final RTTIManager.Prodleton<PinhSubsetPatternConstraintDcl> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PinhSubsetPatternConstraintDcl> {

    /**
     * Rebuilds a node from a reflected AST: first checks the requested type, the child count and
     * the exact annotation list, then reifies the five children and two annotations against their
     * declared types in order, and stops at the first failure.
     */
    public PinhSubsetPatternConstraintDcl reify(final NAST origAST, final ConsCell _rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when assertions are enabled; otherwise a length mismatch would surface later
      // as an array index error.
      assert annotationNames.length == annotationASTs.length;
      final int ia_silver_compiler_definition_env_sourceGrammar = 0;
      final int ia_silver_compiler_definition_env_sourceLocation = 1;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
      // The requested result type must unify with InstDclInfo; any other type, for example String,
      // ends in a SilverError naming both types.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl AST.");
      }
      // Exactly five child ASTs are required; for example, four gives the error "expected 5
      // child(ren), but got 4."
      if(childASTs.length != 5) {
        throw new SilverError("Production silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl expected 5 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{"silver:compiler:definition:env:sourceGrammar","silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals depends on order, so the annotations must come as sourceGrammar then
      // sourceLocation; that is what lets the fixed positions 0 and 1 be used below.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_i1;
      c_i1 = null;
      Object c_i2;
      c_i2 = null;
      Object c_oc;
      c_oc = null;
      Object c_tvs;
      c_tvs = null;
      Object c_scrutineeTrans;
      c_scrutineeTrans = null;
      Object a_silver_compiler_definition_env_sourceGrammar;
      a_silver_compiler_definition_env_sourceGrammar = null;
      Object a_silver_compiler_definition_env_sourceLocation;
      a_silver_compiler_definition_env_sourceLocation = null;
      try {
        // Each child is reified against its declared type; a SilverException is wrapped with the
        // child's name, the child count 5 and its index, so a nested failure reports the path down
        // to it.
        c_i1 = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:type:Type") , childASTs[i_i1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl", "i1", 5, i_i1, e);
      }
      try {
        c_i2 = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:type:Type") , childASTs[i_i2]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl", "i2", 5, i_i2, e);
      }
      try {
        c_oc = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:type:Context") , childASTs[i_oc]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl", "oc", 5, i_oc, e);
      }
      try {
        // tvs is reified as a list type, built as the list constructor "[]" applied to TyVar.
        c_tvs = Reflection.reify(_rules, new AppTypeRep(new BaseTypeRep("[]") , new BaseTypeRep("silver:compiler:definition:type:TyVar")) , childASTs[i_tvs]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl", "tvs", 5, i_tvs, e);
      }
      try {
        // scrutineeTrans is reified as a plain String value, not a node.
        c_scrutineeTrans = Reflection.reify(_rules, new BaseTypeRep("String") , childASTs[i_scrutineeTrans]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl", "scrutineeTrans", 5, i_scrutineeTrans, e);
      }
      try {
        // Annotations are read only after all five children succeed, at the positions fixed by the
        // name check above.
        a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(_rules, new BaseTypeRep("String") , annotationASTs[ia_silver_compiler_definition_env_sourceGrammar]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      try {
        a_silver_compiler_definition_env_sourceLocation = Reflection.reify(_rules, new BaseTypeRep("silver:core:Location") , annotationASTs[ia_silver_compiler_definition_env_sourceLocation]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      // All parts are passed to the shortest constructor, so the rebuilt node has a null origin
      // and is not a unique invocation.
      return new PinhSubsetPatternConstraintDcl(c_i1, c_i2, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }

    /**
     * Builds a node from positional arrays with no type or length checks: children need at least
     * five entries and annos at least two, otherwise ArrayIndexOutOfBoundsException; wrong types
     * only fail later when a getter casts.
     */
    public PinhSubsetPatternConstraintDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_i1 = children[counter];
      counter++;
      final Object c_i2 = children[counter];
      counter++;
      final Object c_oc = children[counter];
      counter++;
      final Object c_tvs = children[counter];
      counter++;
      final Object c_scrutineeTrans = children[counter];
      counter++;
      // The counter restarts at zero because annotations come in their own array, in the order
      // sourceGrammar, sourceLocation.
      counter = 0;
      final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
      counter++;
      final Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
      counter++;
      return new PinhSubsetPatternConstraintDcl(c_i1, c_i2, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }

    public String getName() { return "silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl"; }

    /**
     * Links the production back to its nonterminal's shared descriptor.
     */
    public RTTIManager.Nonterminalton<NInstDclInfo> getNonterminalton() {
      return NInstDclInfo.nonterminalton;
    }

    /**
     * Readable signature: five named children of the listed types producing InstDclInfo;
     * annotations are not shown in it.
     */
    public String getTypeUnparse() { return "top::InstDclInfo ::= i1::Type i2::Type oc::Context tvs::[TyVar] scrutineeTrans::String "; }

    /**
     * Must match getNumberOfChildren and the length check in reify.
     */
    public int getChildCount() { return 5; }

    /**
     * Two annotations, sourceGrammar and sourceLocation, matching expectedAnnotationNames in
     * reify.
     */
    public int getAnnoCount() { return 2; }

    public String[] getOccursInh() { return PinhSubsetPatternConstraintDcl.occurs_inh; }

    public String[] getChildNames() { return PinhSubsetPatternConstraintDcl.childNames; }

    public String[] getChildTypes() { return PinhSubsetPatternConstraintDcl.childTypes; }

    /**
     * Exposes the same shared table that the instance method indexes by child position.
     */
    public Lazy[][] getChildInheritedAttributes() { return PinhSubsetPatternConstraintDcl.childInheritedAttributes; }

  }

  public RTTIManager.Prodleton<PinhSubsetPatternConstraintDcl> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory that builds this production from positional arrays, as a value of the
   * InstDclInfo nodes' factory type.
   */
  public static final NodeFactory<NInstDclInfo> factory = new Factory();

  public static final class Factory extends NodeFactory<NInstDclInfo> {

    public final NInstDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Positional mapping: children[0..4] are i1, i2, oc, tvs and scrutineeTrans, and
      // annotations[0] and [1] are sourceGrammar and sourceLocation; both arrays need at least
      // that many entries.
      return new PinhSubsetPatternConstraintDcl(children[0], children[1], children[2], children[3], children[4], annotations[0], annotations[1]);
    }

    public final AppTypeRep getType() {
      // Curried function type built inside out: the five-argument function marker with the two
      // annotation names is applied in turn to Type, Type, Context, list of TyVar and String, then
      // to the annotation types String and Location, and finally to the InstDclInfo result, eight
      // applications in all.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{"sourceGrammar","sourceLocation"}) , new BaseTypeRep("silver:compiler:definition:type:Type")) , new BaseTypeRep("silver:compiler:definition:type:Type")) , new BaseTypeRep("silver:compiler:definition:type:Context")) , new AppTypeRep(new BaseTypeRep("[]") , new BaseTypeRep("silver:compiler:definition:type:TyVar"))) , new BaseTypeRep("String")) , new BaseTypeRep("String")) , new BaseTypeRep("silver:core:Location")) , new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
    }

    public final String toString() {
       return "silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl";
    }

  }

  /**
   * Fills the shared equation tables, one block per equation; until it has run the matching slots
   * in synthesizedAttributes and childInheritedAttributes are null, so it must run before any node
   * of this production is asked for these attributes.
   */
  static void initProductionAttributeDefinitions() {
    {
      final Lazy val = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // fullName is the constant "subset" for every node of this production, whatever its
          // children hold.
          return new StringCatter("subset");
        }
        public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/Types.sv", Integer.valueOf(442), Integer.valueOf(17), Integer.valueOf(442), Integer.valueOf(25), Integer.valueOf(14965), Integer.valueOf(14973)); }
      };
      // Stored under InstDclInfo's fullName number in the synthesized table.
      synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = val;
    }
    {
      // Equation for the compareTo inherited attribute given to child oc: it takes the node this
      // one is compared against and hands oc that node's own oc child, so oc's comparison looks at
      // the matching Context.
      final Lazy val = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Lazily reads this node's inherited compareTo, the decorated node to compare with;
              // nothing is read until the match below demands it.
              final Thunk<DecoratedNode> matchExpr1 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                public final DecoratedNode eval() {
                  return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_InstDclInfo);
                }
              });
              return (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // Failure branch, reached only when no node in the compareTo value's forward
                  // chain is of this production; it raises an error through Perror instead of
                  // returning a value.
                  final Thunk<Object> matchFail1 = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return (Object)Util.<Object>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), (Object)new StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern:Types.sv:443:2\n")));
                            }});
                          return (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              // Keeps a lazy handle on the compared value so the error text can
                              // show it with genericShow.
                              final Thunk<DecoratedNode> value = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                public final DecoratedNode eval() {
                                  return (DecoratedNode)matchExpr1.eval();
                                }
                              });
                              // Builds the error text with nested String appends, each one adding
                              // the next piece on the left, giving "Destruct attribute compareTo
                              // demanded on child oc of production <name> when given value <shown
                              // value> does not match." before passing it to Perror.
                              return (Object)Util.<Object>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{(Object)new StringCatter("Destruct attribute "), (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{(Object)new StringCatter("compareTo"), (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{(Object)new StringCatter(" demanded on child "), (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{(Object)new StringCatter("oc"), (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{(Object)new StringCatter(" of production "), (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                    public final Object eval() {
                                                      return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{(Object)new StringCatter("silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl"), (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                        public final Object eval() {
                                                          return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{(Object)new StringCatter(" when given value "), (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                            public final Object eval() {
                                                              return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{(Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                public final Object eval() {
                                                                  // The failing value is shown generically, whatever
                                                                  // production it belongs to.
                                                                  return (Object)PgenericShow.invoke(new OriginContext(context.getNode(), null), (Object)value);
                                                                }}), (Object)new StringCatter(" does not match.")}, null);
                                                            }})}, null);
                                                        }})}, null);
                                                    }})}, null);
                                                }})}, null);
                                            }})}, null);
                                        }})}, null);
                                    }})}, null);
                                }})));
                            }}).eval();
                        }}).eval();
                    }
                  });
                  // Walk the forwarding chain until the scrutinee is this production
                  return new PatternLazy<DecoratedNode, Object>() { public final Object eval(final DecoratedNode context, DecoratedNode scrutineeIter) { 
                    // Each round checks the current node; on no match it steps to that node's
                    // forward, so a compared node that forwards to this production still matches.
                    while(true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      final Node scrutineeNode = scrutinee.getNode();
                      // Match succeeds only when the node itself is of this production, not a
                      // subclass or another InstDclInfo production.
                      if(scrutineeNode instanceof PinhSubsetPatternConstraintDcl) {
                        // Lazy handles on the matched node's children: decorated access for the
                        // three nonterminal children, as-is access for tvs and scrutineeTrans;
                        // only oc is demanded by this equation.
                        final Thunk<DecoratedNode> i1 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return scrutinee.childDecorated(i_i1);
                          }});
                        final Thunk<DecoratedNode> i2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return scrutinee.childDecorated(i_i2);
                          }});
                        final Thunk<DecoratedNode> oc = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return scrutinee.childDecorated(i_oc);
                          }});
                        final Thunk<ConsCell> tvs = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            return (ConsCell)scrutinee.childAsIs(i_tvs);
                          }});
                        final Thunk<StringCatter> scrutineeTrans = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            return (StringCatter)scrutinee.childAsIs(i_scrutineeTrans);
                          }});
                        // Each nested thunk is evaluated at once; the matchFail2 to matchFail5
                        // layers only chain back to matchFail1.
                        return (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            final Thunk<Object> matchFail2 = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return (Object)matchFail1.eval();
                              }
                            });
                            return (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                final Thunk<Object> matchFail3 = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return (Object)matchFail2.eval();
                                  }
                                });
                                return (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    final Thunk<Object> matchFail4 = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return (Object)matchFail3.eval();
                                      }
                                    });
                                    return (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        final Thunk<Object> matchFail5 = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            return (Object)matchFail4.eval();
                                          }
                                        });
                                        return (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                return (Object)matchFail5.eval();
                                              }
                                            });
                                            // The result is the matched node's decorated oc child,
                                            // which becomes the compareTo value of this node's oc.
                                            return (Object)new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                              public final DecoratedNode eval() {
                                                final Thunk<DecoratedNode> ocAlias = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                  public final DecoratedNode eval() {
                                                    return (DecoratedNode)oc.eval();
                                                  }
                                                });
                                                return (DecoratedNode)ocAlias.eval();
                                              }
                                            }).eval();
                                          }
                                        }).eval();
                                      }
                                    }).eval();
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                      // If the current node has a forward the loop continues with it, otherwise
                      // the match has failed; a node of this production ends the loop at the check
                      // above, since a match returns there.
                      if(scrutineeIter.getNode().hasForward()) {
                        scrutineeIter = scrutineeIter.forward();
                      } else {
                        return (Object)matchFail1.eval();
                      }
                    }
                  }}.eval(context, (DecoratedNode)matchExpr1.eval());
                }
              }).eval();
            }
          }).eval();
        }
        public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/Types.sv", Integer.valueOf(443), Integer.valueOf(2), Integer.valueOf(443), Integer.valueOf(31), Integer.valueOf(14977), Integer.valueOf(15006)); }
      };
      // Installed in oc's row at the Context numbering of compareTo, since that row was sized by
      // NContext's inherited-attribute count.
      childInheritedAttributes[i_oc][silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Context] = val;
    }
    {
      // isEqual equation: true only when the compareTo value (after following forwards) is of this
      // production and all five children equal this node's children.
      final Lazy val = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Lazily reads the same inherited compareTo value that the oc equation above reads.
              final Thunk<DecoratedNode> matchExpr2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                public final DecoratedNode eval() {
                  return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_InstDclInfo);
                }
              });
              return (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // Failure branch for isEqual; unlike the compareTo equation it ends with a value
                  // instead of an error.
                  final Thunk<Object> matchFail6 = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return (Object)Util.<Object>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), (Object)new StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern:Types.sv:443:2\n")));
                            }});
                          // A compared value of any other production therefore makes isEqual false
                          // rather than raising an error.
                          return (Object)false;
                        }
                      }).eval();
                    }
                  });
                  // Walk the forwarding chain until the scrutinee is this production
                  return new PatternLazy<DecoratedNode, Object>() { public final Object eval(final DecoratedNode context, DecoratedNode scrutineeIter) { 
                    // Same forward-following match as the compareTo equation, with the same
                    // stopping rule.
                    while(true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      final Node scrutineeNode = scrutinee.getNode();
                      // On a match the other node's five children become available as lazy
                      // handles, used in the comparison below.
                      if(scrutineeNode instanceof PinhSubsetPatternConstraintDcl) {
                        final Thunk<DecoratedNode> i1 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return scrutinee.childDecorated(i_i1);
                          }});
                        final Thunk<DecoratedNode> i2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return scrutinee.childDecorated(i_i2);
                          }});
                        final Thunk<DecoratedNode> oc = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return scrutinee.childDecorated(i_oc);
                          }});
                        final Thunk<ConsCell> tvs = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            return (ConsCell)scrutinee.childAsIs(i_tvs);
                          }});
                        final Thunk<StringCatter> scrutineeTrans = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            return (StringCatter)scrutinee.childAsIs(i_scrutineeTrans);
                          }});
                        return (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            final Thunk<Object> matchFail7 = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return (Object)matchFail6.eval();
                              }
                            });
                            return (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                final Thunk<Object> matchFail8 = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return (Object)matchFail7.eval();
                                  }
                                });
                                return (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    final Thunk<Object> matchFail9 = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return (Object)matchFail8.eval();
                                      }
                                    });
                                    return (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        final Thunk<Object> matchFail10 = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            return (Object)matchFail9.eval();
                                          }
                                        });
                                        return (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                return (Object)matchFail10.eval();
                                              }
                                            });
                                            return (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                // Lazy aliases of the other node's scrutineeTrans,
                                                // tvs, i2 and i1, used as the right-hand operands of
                                                // the equality checks.
                                                final Thunk<StringCatter> scrutineeTrans2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                  public final StringCatter eval() {
                                                    return (StringCatter)scrutineeTrans.eval();
                                                  }
                                                });
                                                return (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                  public final Object eval() {
                                                    final Thunk<ConsCell> tvs2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                      public final ConsCell eval() {
                                                        return (ConsCell)tvs.eval();
                                                      }
                                                    });
                                                    return (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                      public final Object eval() {
                                                        new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                          public final DecoratedNode eval() {
                                                            return (DecoratedNode)oc.eval();
                                                          }
                                                        });
                                                        return (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                          public final Object eval() {
                                                            final Thunk<DecoratedNode> i22 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                              public final DecoratedNode eval() {
                                                                return (DecoratedNode)i2.eval();
                                                              }
                                                            });
                                                            return (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                              public final Object eval() {
                                                                final Thunk<DecoratedNode> i12 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                                  public final DecoratedNode eval() {
                                                                    return (DecoratedNode)i1.eval();
                                                                  }
                                                                });
                                                                // Right-nested conjunction of i1 equality, i2
                                                                // equality, oc's isEqual, tvs list equality,
                                                                // scrutineeTrans equality and a final true; operands
                                                                // go in as thunks, so each is computed only when
                                                                // conj demands it. Example: two nodes that differ
                                                                // only in scrutineeTrans, "a" against "b", give
                                                                // false at the string check and so false overall.
                                                                return (Object)new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{(Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                  public final Object eval() {
                                                                    // Compares this node's i1 with the other node's i1
                                                                    // as undecorated Types, using the Type Eq instance.
                                                                    return (Object)new Isilver_core_Eq_silver_compiler_definition_type_Type().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{(Object)Thunk.transformUndecorate(context.childDecoratedLazy(i_i1)), (Object)Thunk.transformUndecorate(i12)}, null);
                                                                  }}), (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                  public final Object eval() {
                                                                    return (Object)new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{(Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                      public final Object eval() {
                                                                        // Same undecorated Type comparison for i2.
                                                                        return (Object)new Isilver_core_Eq_silver_compiler_definition_type_Type().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{(Object)Thunk.transformUndecorate(context.childDecoratedLazy(i_i2)), (Object)Thunk.transformUndecorate(i22)}, null);
                                                                      }}), (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                      public final Object eval() {
                                                                        // The Context comparison is read as oc's own isEqual
                                                                        // synthesized attribute, which relies on oc having
                                                                        // been given the other node's oc through the
                                                                        // compareTo equation above.
                                                                        return (Object)new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{(Object)context.childDecoratedSynthesizedLazy(i_oc, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Context), (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                          public final Object eval() {
                                                                            return (Object)new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{(Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                              public final Object eval() {
                                                                                // Element-wise list equality over TyVar, comparing
                                                                                // this node's tvs as-is with the other node's tvs.
                                                                                return (Object)Util.<NodeFactory<Object>>uncheckedCast((Object)new Isilver_core_Eq_List_a0(new Isilver_core_Eq_silver_compiler_definition_type_TyVar()).getMember_eq()).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(i_tvs), tvs2}, null);
                                                                              }}), (Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                              public final Object eval() {
                                                                                return (Object)new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[]{(Object)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                  public final Object eval() {
                                                                                    // String equality of the two scrutineeTrans values,
                                                                                    // the last check before the closing true.
                                                                                    return (Object)new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(i_scrutineeTrans), scrutineeTrans2}, null);
                                                                                  }}), (Object)true}, null);
                                                                              }})}, null);
                                                                          }})}, null);
                                                                      }})}, null);
                                                                  }})}, null);
                                                              }}).eval();
                                                          }}).eval();
                                                      }}).eval();
                                                  }}).eval();
                                              }}).eval();
                                          }}).eval();
                                      }}).eval();
                                  }}).eval();
                              }}).eval();
                          }}).eval();
                      }
                      // Same forward step as in the compareTo equation; with no forward left,
                      // isEqual returns false.
                      if(scrutineeIter.getNode().hasForward()) {
                        scrutineeIter = scrutineeIter.forward();
                      } else {
                        return (Object)matchFail6.eval();
                      }
                    }
                  }}.eval(context, (DecoratedNode)matchExpr2.eval());
                }
              }).eval();
            }
          }).eval();
        }
        public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/Types.sv", Integer.valueOf(443), Integer.valueOf(2), Integer.valueOf(443), Integer.valueOf(31), Integer.valueOf(14977), Integer.valueOf(15006)); }
      };
      // Stored under InstDclInfo's isEqual number in the synthesized table.
      synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_InstDclInfo] = val;
    }
    {
      final Lazy val = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // typeScheme wraps i1 undecorated in a monoType built with a fresh construction origin,
          // so i1 is exposed with no bound type variables.
          return (Object)new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (boolean)false, (Object)Thunk.transformUndecorate(context.childDecoratedLazy(i_i1)));
        }
        public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/Types.sv", Integer.valueOf(444), Integer.valueOf(19), Integer.valueOf(444), Integer.valueOf(31), Integer.valueOf(15026), Integer.valueOf(15038)); }
      };
      synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo] = val;
    }
    {
      final Lazy val = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // typerep2 is i2 decorated and then undecorated back to a plain Type, which forces the
          // i2 child.
          return (Object)(NType)context.childDecorated(i_i2).undecorate();
        }
        public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/Types.sv", Integer.valueOf(445), Integer.valueOf(17), Integer.valueOf(445), Integer.valueOf(19), Integer.valueOf(15057), Integer.valueOf(15059)); }
      };
      synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typerep2__ON__silver_compiler_definition_env_InstDclInfo] = val;
    }
    {
      final Lazy val = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Passes tvs to oc unchanged, as-is, with no decoration.
          return (Object)context.childAsIs(i_tvs);
        }
        public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/Types.sv", Integer.valueOf(447), Integer.valueOf(22), Integer.valueOf(447), Integer.valueOf(25), Integer.valueOf(15086), Integer.valueOf(15089)); }
      };
      // Installed as oc's boundVariables inherited attribute, at the Context numbering in oc's
      // row.
      childInheritedAttributes[i_oc][silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context] = val;
    }
    {
      final Lazy val = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // transContext joins scrutineeTrans, a dot and oc's transContextMemberName; for example,
          // scrutineeTrans "x" and member name "m" give "x.m". Demanding it decorates oc and asks
          // it for that synthesized attribute.
          return (Object)new StringCatter((StringCatter)context.childAsIs(i_scrutineeTrans), (StringCatter)new StringCatter(new StringCatter("."), (StringCatter)context.childDecorated(i_oc).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context)));
        }
        public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/Types.sv", Integer.valueOf(448), Integer.valueOf(21), Integer.valueOf(448), Integer.valueOf(70), Integer.valueOf(15112), Integer.valueOf(15161)); }
      };
      // Stored under the Java-translation transContext number of InstDclInfo in the synthesized
      // table.
      synthesizedAttributes[silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_InstDclInfo] = val;
    }
  }

}
