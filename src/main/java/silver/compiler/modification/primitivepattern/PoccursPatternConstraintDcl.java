/*
 * Defines one production of the OccursDclInfo nonterminal with six children: a String fnat, two
 * Type children ntty and atty, a Context oc, a TyVar list tvs and a String scrutineeTrans. An
 * instance can be built through its constructors, through the Factory from positional arrays, or
 * through the Prodleton's reify, which rebuilds it from an AST and checks types first. Until a
 * getter forces them, the children stay as possibly lazy Objects, and the getter caches the forced
 * value back into its field. Every attribute equation lives in static arrays that all instances
 * share, and these hold null until initProductionAttributeDefinitions fills them. The compareTo
 * and isEqual equations both read the OccursDclInfo given as the inherited compareTo and follow
 * its forwards until they reach this same production, so the two declarations can be compared
 * child by child.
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

import silver.compiler.definition.env.NOccursDclInfo;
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
 * Final production class for NOccursDclInfo that declares no forward; it overrides the child,
 * local and attribute lookups so the runtime can decorate it by index.
 */
public final class PoccursPatternConstraintDcl extends NOccursDclInfo {
  /**
   * Child indices 0 to 5 follow declaration order, and these positions must agree with childNames,
   * childTypes, childInheritedAttributes, every switch below, the argument order in the
   * constructors, the order used by reify and constructDirect, and the curried type built in
   * Factory.getType.
   */
  public static final int i_fnat = 0;

  public static final int i_ntty = 1;

  public static final int i_atty = 2;

  public static final int i_oc = 3;

  public static final int i_tvs = 4;

  public static final int i_scrutineeTrans = 5;

  /**
   * Names are given in child-index order, so childNames[i_oc] is "oc"; they are exposed through
   * the Prodleton for reflection.
   */
  public static final String[] childNames = {"fnat", "ntty", "atty", "oc", "tvs", "scrutineeTrans"};

  /**
   * A full type name is given only for the decorable nonterminal children (ntty, atty, oc); the
   * String children and the TyVar list hold null here because they are never decorated.
   */
  public static final String[] childTypes = {null, "silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type", "silver:compiler:definition:type:Context", null, null};

  /**
   * The count of local attributes comes from the grammar's Init class, and it sizes every local
   * array that follows; when it is zero, each of those arrays is empty.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_occursPatternConstraintDcl;

  /**
   * Names of the local attributes, read by getNameOfLocalAttr with the same key used by the other
   * local arrays.
   */
  public static final String[] occurs_local = new String[PoccursPatternConstraintDcl.num_local_attrs];

  /**
   * Synthesized equations, shared by every instance and indexed by the global
   * synthesized-attribute index of NOccursDclInfo; a slot with no equation from this production
   * stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NOccursDclInfo.num_syn_attrs];

  /**
   * Only children 1 to 3 (ntty, atty, oc) get inherited-attribute arrays, sized by the inherited
   * counts of Type and Context; slots 0, 4 and 5 stay null because those children are not
   * decorable, and the static block has to run before initProductionAttributeDefinitions writes
   * into slot 3.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];static {
    childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NType.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NContext.num_inh_attrs];
  }

  /**
   * Per-local flag that isLocalDecorable returns, indexed by local key.
   */
  public static final boolean[] localDecorable = new boolean[PoccursPatternConstraintDcl.num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[PoccursPatternConstraintDcl.num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[PoccursPatternConstraintDcl.num_local_attrs];

  /**
   * Inherited equations for each decorable local, indexed first by local key;
   * getLocalInheritedAttributes returns a row, which may be null.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[PoccursPatternConstraintDcl.num_local_attrs][];

  /**
   * Since hasForward returns false, this array of forward inherited equations is returned as it is
   * and never gets filled in this file.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NOccursDclInfo.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[PoccursPatternConstraintDcl.num_local_attrs];

  /**
   * All six entries are -1, which marks that no child takes its inherited attributes from a
   * type-variable context.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1};

  public static final int[] localInhContextTypeVars = new int[PoccursPatternConstraintDcl.num_local_attrs];

  /**
   * Each child field starts out as whatever the caller passed, either a value or a thunk, and the
   * matching getter overwrites it with the forced value the first time it is called.
   */
  private Object child_fnat;

  private Object child_ntty;

  private Object child_atty;

  private Object child_oc;

  private Object child_tvs;

  private Object child_scrutineeTrans;

  /**
   * Main constructor. The annotations go to the NOccursDclInfo superclass, and the children are
   * stored without forcing, so passing a thunk here delays its evaluation until a getter or the
   * runtime asks for it.
   */
  public PoccursPatternConstraintDcl(final NOriginInfo origin, final boolean isUniqueInvocation,
      final Object c_fnat, final Object c_ntty, final Object c_atty, final Object c_oc,
      final Object c_tvs, final Object c_scrutineeTrans,
      final Object a_silver_compiler_definition_env_sourceGrammar,
      final Object a_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);

    this.child_fnat = c_fnat;
    this.child_ntty = c_ntty;
    this.child_atty = c_atty;
    this.child_oc = c_oc;
    this.child_tvs = c_tvs;
    this.child_scrutineeTrans = c_scrutineeTrans;
  }

  /**
   * Convenience overload that sets isUniqueInvocation to false.
   */
  public PoccursPatternConstraintDcl(final NOriginInfo origin, final Object c_fnat,
      final Object c_ntty, final Object c_atty, final Object c_oc, final Object c_tvs,
      final Object c_scrutineeTrans,
      final Object a_silver_compiler_definition_env_sourceGrammar,
      final Object a_silver_compiler_definition_env_sourceLocation) {
    this(origin, false, c_fnat, c_ntty, c_atty, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Convenience overload that passes a null origin.
   */
  public PoccursPatternConstraintDcl(final boolean isUniqueInvocation, final Object c_fnat,
      final Object c_ntty, final Object c_atty, final Object c_oc, final Object c_tvs,
      final Object c_scrutineeTrans,
      final Object a_silver_compiler_definition_env_sourceGrammar,
      final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, isUniqueInvocation, c_fnat, c_ntty, c_atty, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Shortest overload, which every reify, constructDirect, Factory and evalUndecorate path uses;
   * it ends in a null origin and false through the chain above.
   */
  public PoccursPatternConstraintDcl(final Object c_fnat, final Object c_ntty,
      final Object c_atty, final Object c_oc, final Object c_tvs,
      final Object c_scrutineeTrans,
      final Object a_silver_compiler_definition_env_sourceGrammar,
      final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, c_fnat, c_ntty, c_atty, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Util.demand forces the stored Object when it is a thunk, and the result is cast and written
   * back so later calls skip evaluation; if the child is not a StringCatter, the cast throws
   * ClassCastException on the first call.
   */
  public final StringCatter getChild_fnat() {
    final StringCatter undecChild;

    undecChild = (StringCatter)Util.demand(this.child_fnat);
    this.child_fnat = undecChild;

    return undecChild;
  }

  /**
   * Same force-and-cache pattern, cast to NType; this returns the undecorated child, while
   * decorated access goes through DecoratedNode.childDecorated.
   */
  public final NType getChild_ntty() {
    final NType undecChild;

    undecChild = (NType)Util.demand(this.child_ntty);
    this.child_ntty = undecChild;

    return undecChild;
  }

  public final NType getChild_atty() {
    final NType undecChild;

    undecChild = (NType)Util.demand(this.child_atty);
    this.child_atty = undecChild;

    return undecChild;
  }

  /**
   * Forces and caches the Context child; the compareTo and boundVariables equations supply the
   * inherited attributes it is decorated with.
   */
  public final NContext getChild_oc() {
    final NContext undecChild;

    undecChild = (NContext)Util.demand(this.child_oc);
    this.child_oc = undecChild;

    return undecChild;
  }

  /**
   * Forces and caches the TyVar list as a ConsCell, which is the runtime list representation
   * expected by the list Eq instance in isEqual.
   */
  public final ConsCell getChild_tvs() {
    final ConsCell undecChild;

    undecChild = (ConsCell)Util.demand(this.child_tvs);
    this.child_tvs = undecChild;

    return undecChild;
  }

  public final StringCatter getChild_scrutineeTrans() {
    final StringCatter undecChild;

    undecChild = (StringCatter)Util.demand(this.child_scrutineeTrans);
    this.child_scrutineeTrans = undecChild;

    return undecChild;
  }

  /**
   * Only the nonterminal children, Type and Context, can be decorated, and this matches the
   * non-null entries of childTypes and childInheritedAttributes; the primitive children and any
   * out-of-range index return false.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
    case i_fnat:
      return false;
    case i_ntty:
      return true;
    case i_atty:
      return true;
    case i_oc:
      return true;
    case i_tvs:
      return false;
    case i_scrutineeTrans:
      return false;
    default:
      return false;
    }
  }

  /**
   * Returns forced values through the caching getters, so calling it for an index has the side
   * effect of replacing that field's thunk; an unknown index gives null.
   */
  @Override
  public Object getChild(final int i) {
    switch (i) {
    case i_fnat:
      return getChild_fnat();
    case i_ntty:
      return getChild_ntty();
    case i_atty:
      return getChild_atty();
    case i_oc:
      return getChild_oc();
    case i_tvs:
      return getChild_tvs();
    case i_scrutineeTrans:
      return getChild_scrutineeTrans();
    default:
      return null;
    }
  }

  /**
   * Returns the raw field without forcing, which is a thunk if the child has not been demanded yet
   * or the value if a getter already cached it.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    case i_fnat:
      return child_fnat;
    case i_ntty:
      return child_ntty;
    case i_atty:
      return child_atty;
    case i_oc:
      return child_oc;
    case i_tvs:
      return child_tvs;
    case i_scrutineeTrans:
      return child_scrutineeTrans;
    default:
      return null;
    }
  }

  /**
   * Has no cases, so every index, valid or not, gives null.
   */
  @Override
  public Lazy getChildDecSite(final int i) {
    switch (i) {
    default:
      return null;
    }
  }

  /**
   * Has to agree with the six index constants and with the child count that reify checks.
   */
  @Override
  public final int getNumberOfChildren() {
    return 6;
  }

  /**
   * Looks up the shared static array, so it returns null for any attribute that
   * initProductionAttributeDefinitions did not define here; an index beyond num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy getSynthesized(final int i) {
    return PoccursPatternConstraintDcl.synthesizedAttributes[i];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PoccursPatternConstraintDcl.localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return PoccursPatternConstraintDcl.childInheritedAttributes[i];
  }

  /**
   * Rebuilds an undecorated copy. The three decorable children come from
   * context.childUndecoratedLazy, so they reflect the decorated children, and the three primitive
   * children are reused straight from the fields, thunks or values alike; the annotations are
   * carried over unchanged.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PoccursPatternConstraintDcl(child_fnat, context.childUndecoratedLazy(i_ntty), context.childUndecoratedLazy(i_atty), context.childUndecoratedLazy(i_oc), child_tvs, child_scrutineeTrans, this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * With hasForward false, pattern loops over this node stop here instead of stepping to a
   * forward.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if something calls it despite hasForward returning false, and in that case it
   * throws an internal error.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:modification:primitivepattern:occursPatternConstraintDcl erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return PoccursPatternConstraintDcl.forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return PoccursPatternConstraintDcl.localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return PoccursPatternConstraintDcl.localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return PoccursPatternConstraintDcl.localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return PoccursPatternConstraintDcl.localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return PoccursPatternConstraintDcl.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PoccursPatternConstraintDcl.occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:modification:primitivepattern:occursPatternConstraintDcl";
  }

  /**
   * Returns a fresh BaseTypeRep for the nonterminal on each call, because the production has no
   * type parameters.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
  }

  /**
   * Single shared reflection descriptor, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PoccursPatternConstraintDcl> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PoccursPatternConstraintDcl> {
    /**
     * Rebuilds a node from AST pieces. It checks the result type, the child count and the exact
     * annotation names, then reifies each child and annotation at its declared type; a failure is
     * rethrown wrapped with the child name, the total of six and the position, or with the
     * annotation name.
     */
    @Override
    public PoccursPatternConstraintDcl reify(final NAST origAST, final ConsCell rules,
        final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames,
        final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; the names and ASTs are paired by position
      // below.
      assert(annotationNames.length == annotationASTs.length);

      // Annotation positions are fixed at 0 and 1, and the Arrays.equals check below guarantees
      // that the names arrive in exactly this order.
      final int ia_silver_compiler_definition_env_sourceGrammar = 0;
      final int ia_silver_compiler_definition_env_sourceLocation = 1;

      // Unification lets a caller that asks for a type variable accept OccursDclInfo, while a
      // caller that asks for a different concrete type gets a SilverError.
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:occursPatternConstraintDcl AST.");

      // The count has to be exactly six, with no more and no fewer, before the code indexes
      // childASTs[0] through childASTs[5].
      if (childASTs.length != 6)
        throw new SilverError("Production silver:compiler:modification:primitivepattern:occursPatternConstraintDcl expected 6 child(ren), but got " + childASTs.length + ".");

      // Arrays.equals depends on order and length, so the two annotations listed in the other
      // order, an extra one, or a missing one all fail with a message built from both lists.
      final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:modification:primitivepattern:occursPatternConstraintDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      // The variable is initialised to null only so the try block can assign it; a failure never
      // falls through, because the catch always throws.
      Object c_fnat = null;
      try {
        c_fnat = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:occursPatternConstraintDcl", "fnat", 6, 0, e);
      }

      Object c_ntty = null;
      try {
        // Both Type children are reified at the nonterminal type Type, and they stay undecorated
        // until the runtime decorates them.
        c_ntty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:occursPatternConstraintDcl", "ntty", 6, 1, e);
      }

      Object c_atty = null;
      try {
        c_atty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:occursPatternConstraintDcl", "atty", 6, 2, e);
      }

      Object c_oc = null;
      try {
        c_oc = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Context"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:occursPatternConstraintDcl", "oc", 6, 3, e);
      }

      Object c_tvs = null;
      try {
        // The expected type is the list type [] applied to TyVar, and a list AST whose elements
        // are not TyVars fails here with position 4 in the trace.
        c_tvs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:occursPatternConstraintDcl", "tvs", 6, 4, e);
      }

      Object c_scrutineeTrans = null;
      try {
        c_scrutineeTrans = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[5]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:occursPatternConstraintDcl", "scrutineeTrans", 6, 5, e);
      }

      // Annotations use the fixed positions above, with sourceGrammar as a String and
      // sourceLocation as silver:core:Location; a failure is wrapped in
      // AnnotationReifyTraceException, which carries no position.
      Object a_silver_compiler_definition_env_sourceGrammar = null;
      try {
        a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[ia_silver_compiler_definition_env_sourceGrammar]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:modification:primitivepattern:occursPatternConstraintDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }

      Object a_silver_compiler_definition_env_sourceLocation = null;
      try {
        a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_compiler_definition_env_sourceLocation]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:modification:primitivepattern:occursPatternConstraintDcl", "silver:compiler:definition:env:sourceLocation", e);
      }

      return new PoccursPatternConstraintDcl(c_fnat, c_ntty, c_atty, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }

    @Override
    public PoccursPatternConstraintDcl constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;

      final Object c_fnat = children[counter];
      counter++;

      final Object c_ntty = children[counter];
      counter++;

      final Object c_atty = children[counter];
      counter++;

      final Object c_oc = children[counter];
      counter++;

      final Object c_tvs = children[counter];
      counter++;

      final Object c_scrutineeTrans = children[counter];
      counter++;

      // The counter starts again at 0 because annotations come from a separate array.
      counter = 0;

      final Object a_silver_compiler_definition_env_sourceGrammar = annotations[counter];
      counter++;

      final Object a_silver_compiler_definition_env_sourceLocation = annotations[counter];
      counter++;

      return new PoccursPatternConstraintDcl(c_fnat, c_ntty, c_atty, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }

    @Override
    public String getName() {
      return "silver:compiler:modification:primitivepattern:occursPatternConstraintDcl";
    }

    @Override
    public RTTIManager.Nonterminalton<NOccursDclInfo> getNonterminalton() {
      return NOccursDclInfo.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Source-level signature of the production, listing each child name with its type in index
      // order.
      return "top::OccursDclInfo ::= fnat::String ntty::Type atty::Type oc::Context tvs::[TyVar] scrutineeTrans::String ";
    }

    @Override
    public int getChildCount() {
      return 6;
    }

    @Override
    public int getAnnoCount() {
      // Two annotations, sourceGrammar and sourceLocation, which match expectedAnnotationNames in
      // reify.
      return 2;
    }

    /**
     * Returns occurs_inh, which this class does not declare, so it resolves to the inherited
     * static field of that name.
     */
    public String[] getOccursInh() {
      return PoccursPatternConstraintDcl.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PoccursPatternConstraintDcl.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PoccursPatternConstraintDcl.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PoccursPatternConstraintDcl.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PoccursPatternConstraintDcl> getProdleton() {
    return PoccursPatternConstraintDcl.prodleton;
  }

  /**
   * Shared factory that builds this production from positional child and annotation arrays.
   */
  public static final NodeFactory<NOccursDclInfo> factory = new Factory();

  public static final class Factory extends NodeFactory<NOccursDclInfo> {
    @Override
    public final NOccursDclInfo invoke(final OriginContext originCtx, final Object[] children,
        final Object[] annotations) {
      // Maps positions 0 to 5 onto the children and 0 to 1 onto the annotations; the OriginContext
      // is not passed into the node.
      return new PoccursPatternConstraintDcl(children[0], children[1], children[2], children[3], children[4], children[5], annotations[0], annotations[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried function type built from the inside out: the six children String, Type, Type,
      // Context, [TyVar] and String, then the annotations String (sourceGrammar) and Location
      // (sourceLocation), applied to a FunctionTypeRep of arity 6 that names the two annotations,
      // and finally the result OccursDclInfo.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Context")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:modification:primitivepattern:occursPatternConstraintDcl";
    }
  }

  /**
   * Fills the shared static equation arrays, using global attribute indices from the Init classes
   * of the env, type and translation grammars. Until it runs, those slots are null and
   * getSynthesized returns nothing for them, and slot 3 of childInheritedAttributes has to exist
   * first, which the static block earlier in the class guarantees.
   */
  static void initProductionAttributeDefinitions() {
    // fullName comes from the typeName synthesized on the decorated ntty child, so this
    // declaration's full name is the name of the nonterminal type it refers to.
    PoccursPatternConstraintDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;;

        // childDecorated decorates ntty with the inherited equations from
        // childInheritedAttributes[1], and typeName is then demanded on it.
        return context.childDecorated(PoccursPatternConstraintDcl.i_ntty).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
      }

      // Reports the grammar source span this equation comes from, building a new Ploc on each
      // call.
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/Types.sv", Integer.valueOf(400), Integer.valueOf(17), Integer.valueOf(400), Integer.valueOf(30), Integer.valueOf(13567), Integer.valueOf(13580));
      }
    };

    // Inherited compareTo for the oc child. It takes the OccursDclInfo this node is being compared
    // to, follows forwards until it finds an occursPatternConstraintDcl, and hands that node's
    // decorated oc child to this oc, so that the Context isEqual used in this production's isEqual
    // compares the matching contexts.
    PoccursPatternConstraintDcl.childInheritedAttributes[3][silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Context] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;;

        // The whole match sits inside a thunk that is evaluated right away, so the result is
        // computed when the equation runs; inside it, every binding is a thunk, and only the parts
        // the chosen branch demands get evaluated.
        return new Thunk<DecoratedNode>
          (new Thunk.Evaluable<DecoratedNode>
          (){
            @Override
            public final DecoratedNode eval() {
              // The scrutinee is this node's own inherited compareTo, which must be a decorated
              // OccursDclInfo; it is forced once, as the starting point of the pattern loop at the
              // end.
              final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>
              (new Thunk.Evaluable<DecoratedNode>
              (){
                @Override
                public final DecoratedNode eval() {
                  return ((DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_OccursDclInfo));
                }
              });

              // Failure path, taken when neither the scrutinee nor any of its forwards is this
              // production. It raises an error through Perror whose message names the attribute
              // compareTo, the child oc, the production, and a generic rendering of the scrutinee.
              final Thunk<DecoratedNode> matchFail = new Thunk<DecoratedNode>
              (new Thunk.Evaluable<DecoratedNode>
              (){
                @Override
                public final DecoratedNode eval() {
                  return (DecoratedNode)new Thunk<DecoratedNode>
                    (new Thunk.Evaluable<DecoratedNode>
                    (){
                      @Override
                      public final DecoratedNode eval() {
                        // This thunk is created and then dropped without being evaluated, so the
                        // generic message inside it is never raised; the detailed error below is
                        // the one that fires.
                        new Thunk<DecoratedNode>
                          (new Thunk.Evaluable<DecoratedNode>
                          (){
                            @Override
                            public final DecoratedNode eval() {
                              return Util.<DecoratedNode>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern:Types.sv:401:2\n")));
                            }
                          });

                        return (DecoratedNode)new Thunk<DecoratedNode>
                          (new Thunk.Evaluable<DecoratedNode>
                          (){
                            @Override
                            public final DecoratedNode eval() {
                              // Rewraps matchExpr so the message can show the value being matched;
                              // because Thunk caches its result, the scrutinee is not recomputed
                              // here.
                              final Thunk<DecoratedNode> scrutineeValue = new Thunk<DecoratedNode>
                              (new Thunk.Evaluable<DecoratedNode>
                              (){
                                @Override
                                public final DecoratedNode eval() {
                                  return (DecoratedNode)matchExpr.eval();
                                }
                              });

                              // The message is built by nesting String Semigroup appends to the
                              // right, so it reads "Destruct attribute compareTo demanded on child
                              // oc of production <name> when given value <shown> does not match.",
                              // and each tail is a thunk that is only built once Perror asks for
                              // the string.
                              return Util.<DecoratedNode>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>
                                (new Thunk.Evaluable<Object>
                                (){
                                  @Override
                                  public final Object eval() {
                                    return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Destruct attribute "), new Thunk<Object>
                                      (new Thunk.Evaluable<Object>
                                      (){
                                        @Override
                                        public final Object eval() {
                                          return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("compareTo"), new Thunk<Object>
                                            (new Thunk.Evaluable<Object>
                                            (){
                                              @Override
                                              public final Object eval() {
                                                return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" demanded on child "), new Thunk<Object>
                                                  (new Thunk.Evaluable<Object>
                                                  (){
                                                    @Override
                                                    public final Object eval() {
                                                      return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("oc"), new Thunk<Object>
                                                        (new Thunk.Evaluable<Object>
                                                        (){
                                                          @Override
                                                          public final Object eval() {
                                                            return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" of production "), new Thunk<Object>
                                                              (new Thunk.Evaluable<Object>
                                                              (){
                                                                @Override
                                                                public final Object eval() {
                                                                  return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("silver:compiler:modification:primitivepattern:occursPatternConstraintDcl"), new Thunk<Object>
                                                                    (new Thunk.Evaluable<Object>
                                                                    (){
                                                                      @Override
                                                                      public final Object eval() {
                                                                        return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" when given value "), new Thunk<Object>
                                                                          (new Thunk.Evaluable<Object>
                                                                          (){
                                                                            @Override
                                                                            public final Object eval() {
                                                                              return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>
                                                                                (new Thunk.Evaluable<Object>
                                                                                (){
                                                                                  @Override
                                                                                  public final Object eval() {
                                                                                    // genericShow turns the decorated scrutinee into
                                                                                    // text, and this is the only place the value being
                                                                                    // matched appears in the error.
                                                                                    return PgenericShow.invoke(new OriginContext(context.getNode(), null), scrutineeValue);
                                                                                  }
                                                                                }), new StringCatter(" does not match.")}, null);
                                                                            }
                                                                          })}, null);
                                                                      }
                                                                    })}, null);
                                                                }
                                                              })}, null);
                                                          }
                                                        })}, null);
                                                    }
                                                  })}, null);
                                              }
                                            })}, null);
                                        }
                                      })}, null);
                                }
                              })));
                            }
                          }).eval();
                      }
                    }).eval();
                }
              });

              // PatternLazy takes the decorated scrutinee and returns the oc of the first matching
              // node in its forward chain.
              return new PatternLazy<DecoratedNode, DecoratedNode>
              (){
                @Override
                public final DecoratedNode eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                  // The loop follows forwards one step at a time. For example, a scrutinee
                  // produced by some other production that forwards to occursPatternConstraintDcl
                  // matches on the second pass, and one with no such forward ends in matchFail.
                  while (true) {
                    final DecoratedNode scrutinee = scrutineeIter;

                    final Node scrutineeNode = scrutinee.getNode();
                    // The test is on the exact production class, so an OccursDclInfo built by any
                    // other production only matches through its forward.
                    if (scrutineeNode instanceof PoccursPatternConstraintDcl) {
                      // Binds all six pattern children as thunks over the scrutinee; primitive
                      // ones use childAsIs and nonterminal ones use childDecorated. Only oc is
                      // demanded in this branch, so the other five are never forced.
                      final Thunk<StringCatter> fnat2Thunk = new Thunk<StringCatter>
                      (new Thunk.Evaluable<StringCatter>
                      () {
                        @Override
                        public final StringCatter eval() {
                          return (StringCatter)scrutinee.childAsIs(PoccursPatternConstraintDcl.i_fnat);
                        }
                      });
                      
                      final Thunk<DecoratedNode> ntty2Thunk = new Thunk<DecoratedNode>
                      (new Thunk.Evaluable<DecoratedNode>
                      () {
                        @Override
                        public final DecoratedNode eval() {
                          return scrutinee.childDecorated(PoccursPatternConstraintDcl.i_ntty);
                        }
                      });
                      
                      final Thunk<DecoratedNode> atty2Thunk = new Thunk<DecoratedNode>
                      (new Thunk.Evaluable<DecoratedNode>
                      () {
                        @Override
                        public final DecoratedNode eval() {
                          return scrutinee.childDecorated(PoccursPatternConstraintDcl.i_atty);
                        }
                      });
                      
                      final Thunk<DecoratedNode> oc = new Thunk<DecoratedNode>
                      (new Thunk.Evaluable<DecoratedNode>
                      () {
                        @Override
                        public final DecoratedNode eval() {
                          return scrutinee.childDecorated(PoccursPatternConstraintDcl.i_oc);
                        }
                      });
                      // Pattern variable
                      
                      final Thunk<ConsCell> tvs2Thunk = new Thunk<ConsCell>
                      (new Thunk.Evaluable<ConsCell>
                      () {
                        @Override
                        public final ConsCell eval() {
                          return (ConsCell)scrutinee.childAsIs(PoccursPatternConstraintDcl.i_tvs);
                        }
                      });
                      
                      final Thunk<StringCatter> scrutineeTrans2Thunk = new Thunk<StringCatter>
                      (new Thunk.Evaluable<StringCatter>
                      () {
                        @Override
                        public final StringCatter eval() {
                          return (StringCatter)scrutinee.childAsIs(PoccursPatternConstraintDcl.i_scrutineeTrans);
                        }
                      });
                      
                      // The nested thunks each make a matchFail that delegates to the previous
                      // level, one per child pattern, and the innermost level does nothing but
                      // evaluate oc; every child pattern here is a plain variable that cannot
                      // fail, so that chain is never used.
                      return (DecoratedNode)new Thunk<DecoratedNode>
                        (new Thunk.Evaluable<DecoratedNode>
                        (){
                          @Override
                          public final DecoratedNode eval() {
                            final Thunk<DecoratedNode> matchFail1 = new Thunk<DecoratedNode>
                            (new Thunk.Evaluable<DecoratedNode>
                            (){
                              @Override
                              public final DecoratedNode eval() {
                                return (DecoratedNode)matchFail.eval();
                              }
                            });

                            return (DecoratedNode)new Thunk<DecoratedNode>
                              (new Thunk.Evaluable<DecoratedNode>
                              (){
                                @Override
                                public final DecoratedNode eval() {
                                  final Thunk<DecoratedNode> matchFail2 = new Thunk<DecoratedNode>
                                  (new Thunk.Evaluable<DecoratedNode>
                                  (){
                                    @Override
                                    public final DecoratedNode eval() {
                                      return (DecoratedNode)matchFail1.eval();
                                    }
                                  });

                                  return (DecoratedNode)new Thunk<DecoratedNode>
                                    (new Thunk.Evaluable<DecoratedNode>
                                    (){
                                      @Override
                                      public final DecoratedNode eval() {
                                        final Thunk<DecoratedNode> matchFail3 = new Thunk<DecoratedNode>
                                        (new Thunk.Evaluable<DecoratedNode>
                                        (){
                                          @Override
                                          public final DecoratedNode eval() {
                                            return (DecoratedNode)matchFail2.eval();
                                          }
                                        });

                                        return (DecoratedNode)new Thunk<DecoratedNode>
                                          (new Thunk.Evaluable<DecoratedNode>
                                          (){
                                            @Override
                                            public final DecoratedNode eval() {
                                              final Thunk<DecoratedNode> matchFail4 = new Thunk<DecoratedNode>
                                              (new Thunk.Evaluable<DecoratedNode>
                                              (){
                                                @Override
                                                public final DecoratedNode eval() {
                                                  return (DecoratedNode)matchFail3.eval();
                                                }
                                              });

                                              return (DecoratedNode)new Thunk<DecoratedNode>
                                                (new Thunk.Evaluable<DecoratedNode>
                                                (){
                                                  @Override
                                                  public final DecoratedNode eval() {
                                                    final Thunk<DecoratedNode> matchFail5 = new Thunk<DecoratedNode>
                                                    (new Thunk.Evaluable<DecoratedNode>
                                                    (){
                                                      @Override
                                                      public final DecoratedNode eval() {
                                                        return (DecoratedNode)matchFail4.eval();
                                                      }
                                                    });

                                                    return (DecoratedNode)new Thunk<DecoratedNode>
                                                      (new Thunk.Evaluable<DecoratedNode>
                                                      (){
                                                        @Override
                                                        public final DecoratedNode eval() {
                                                          // This thunk over matchFail5 is created and then
                                                          // dropped without being evaluated, so no failure can
                                                          // come from it.
                                                          new Thunk<DecoratedNode>
                                                            (new Thunk.Evaluable<DecoratedNode>
                                                            (){
                                                              @Override
                                                              public final DecoratedNode eval() {
                                                                return (DecoratedNode)matchFail5.eval();
                                                              }
                                                            });

                                                          return (DecoratedNode)new Thunk<DecoratedNode>
                                                            (new Thunk.Evaluable<DecoratedNode>
                                                            (){
                                                              @Override
                                                              public final DecoratedNode eval() {
                                                                // Re-wraps the oc binding and forces it; the result
                                                                // is the scrutinee's oc, already decorated by the
                                                                // scrutinee itself, which becomes this child's
                                                                // compareTo.
                                                                final Thunk<DecoratedNode> ocValue = new Thunk<DecoratedNode>
                                                                (new Thunk.Evaluable<DecoratedNode>
                                                                (){
                                                                  @Override
                                                                  public final DecoratedNode eval() {
                                                                    return (DecoratedNode)oc.eval();
                                                                  }
                                                                });

                                                                return ocValue.eval();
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
                        }).eval();

                    }
                    // Fails only once the chain is used up. A node that matches has already
                    // returned above, so reaching this point means the current node is not the
                    // production, and the code either fails here or moves on.
                    if (!scrutineeIter.getNode().hasForward()) {
                      return matchFail.eval();
                    };
                    // Steps to the decorated forward; a forward chain that never reaches this
                    // production and never ends would keep the loop running.
                    scrutineeIter = scrutineeIter.forward();
                  }
                }
              }.eval(context, matchExpr.eval());
            }
          }).eval();
        }

        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/Types.sv", Integer.valueOf(401), Integer.valueOf(2), Integer.valueOf(401), Integer.valueOf(31), Integer.valueOf(13584), Integer.valueOf(13613));
        }
      };

      // isEqual for this declaration. It matches the inherited compareTo against this production
      // through the same forward-following loop, and if it matches, it combines the child-by-child
      // comparisons into one Boolean; if no node in the chain matches, the result is false.
      PoccursPatternConstraintDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;;

        return new Thunk<Boolean>
          (new Thunk.Evaluable<Boolean>
          (){
            @Override
            public final Boolean eval() {
              // This is the same inherited compareTo that the oc child's compareTo equation reads,
              // which keeps both comparisons pointed at the same other declaration.
              final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>
              (new Thunk.Evaluable<DecoratedNode>
              (){
                @Override
                public final DecoratedNode eval() {
                  return ((DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_OccursDclInfo));
                }
              });

              // Failure path for isEqual, which gives false when the other declaration is not this
              // production, so comparing two different kinds of OccursDclInfo gives false.
              final Thunk<Boolean> matchFail = new Thunk<Boolean>
              (new Thunk.Evaluable<Boolean>
              (){
                @Override
                public final Boolean eval() {
                  return (Boolean)new Thunk<Boolean>
                    (new Thunk.Evaluable<Boolean>
                    (){
                      @Override
                      public final Boolean eval() {
                        // This Perror thunk is created and then dropped without being evaluated,
                        // so the failure path only returns false and raises nothing.
                        new Thunk<Boolean>
                          (new Thunk.Evaluable<Boolean>
                          (){
                            @Override
                            public final Boolean eval() {
                              return Util.<Boolean>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern:Types.sv:401:2\n")));
                            }
                          });

                        return false;
                      }
                    }).eval();
                }
              });

              // Same PatternLazy loop as in compareTo, except that its result is Boolean.
              return new PatternLazy<DecoratedNode, Boolean>
              (){
                @Override
                public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                  while (true) {
                    final DecoratedNode scrutinee = scrutineeIter;

                    final Node scrutineeNode = scrutinee.getNode();
                    // Each child of the other node is bound as a lazy thunk, and those bindings
                    // are wrapped again below as the Val thunks that the comparisons read.
                    if (scrutineeNode instanceof PoccursPatternConstraintDcl) {
                      final Thunk<StringCatter> fnat2Thunk = new Thunk<StringCatter>
                      (new Thunk.Evaluable<StringCatter>
                      () {
                        @Override
                        public final StringCatter eval() {
                          return (StringCatter)scrutinee.childAsIs(PoccursPatternConstraintDcl.i_fnat);
                        }
                      });
                      // Pattern variable
                      
                      final Thunk<DecoratedNode> ntty2Thunk = new Thunk<DecoratedNode>
                      (new Thunk.Evaluable<DecoratedNode>
                      () {
                        @Override
                        public final DecoratedNode eval() {
                          return scrutinee.childDecorated(PoccursPatternConstraintDcl.i_ntty);
                        }
                      });
                      // Pattern variable
                      
                      final Thunk<DecoratedNode> atty2Thunk = new Thunk<DecoratedNode>
                      (new Thunk.Evaluable<DecoratedNode>
                      () {
                        @Override
                        public final DecoratedNode eval() {
                          return scrutinee.childDecorated(PoccursPatternConstraintDcl.i_atty);
                        }
                      });
                      // Pattern variable
                      
                      final Thunk<DecoratedNode> oc2Thunk = new Thunk<DecoratedNode>
                      (new Thunk.Evaluable<DecoratedNode>
                      () {
                        @Override
                        public final DecoratedNode eval() {
                          return scrutinee.childDecorated(PoccursPatternConstraintDcl.i_oc);
                        }
                      });
                      // Pattern variable
                      
                      final Thunk<ConsCell> tvs2Thunk = new Thunk<ConsCell>
                      (new Thunk.Evaluable<ConsCell>
                      () {
                        @Override
                        public final ConsCell eval() {
                          return (ConsCell)scrutinee.childAsIs(PoccursPatternConstraintDcl.i_tvs);
                        }
                      });
                      // Pattern variable
                      
                      final Thunk<StringCatter> scrutineeTrans2Thunk = new Thunk<StringCatter>
                      (new Thunk.Evaluable<StringCatter>
                      () {
                        @Override
                        public final StringCatter eval() {
                          return (StringCatter)scrutinee.childAsIs(PoccursPatternConstraintDcl.i_scrutineeTrans);
                        }
                      });
                      // Pattern variable
                      
                      return (Boolean)new Thunk<Boolean>
                        (new Thunk.Evaluable<Boolean>
                        (){
                          @Override
                          public final Boolean eval() {
                            final Thunk<Boolean> matchFail1 = new Thunk<Boolean>
                            (new Thunk.Evaluable<Boolean>
                            (){
                              @Override
                              public final Boolean eval() {
                                return (Boolean)matchFail.eval();
                              }
                            });

                            return (Boolean)new Thunk<Boolean>
                              (new Thunk.Evaluable<Boolean>
                              (){
                                @Override
                                public final Boolean eval() {
                                  final Thunk<Boolean> matchFail2 = new Thunk<Boolean>
                                  (new Thunk.Evaluable<Boolean>
                                  (){
                                    @Override
                                    public final Boolean eval() {
                                      return (Boolean)matchFail1.eval();
                                    }
                                  });

                                  return (Boolean)new Thunk<Boolean>
                                    (new Thunk.Evaluable<Boolean>
                                    (){
                                      @Override
                                      public final Boolean eval() {
                                        final Thunk<Boolean> matchFail3 = new Thunk<Boolean>
                                        (new Thunk.Evaluable<Boolean>
                                        (){
                                          @Override
                                          public final Boolean eval() {
                                            return (Boolean)matchFail2.eval();
                                          }
                                        });

                                        return (Boolean)new Thunk<Boolean>
                                          (new Thunk.Evaluable<Boolean>
                                          (){
                                            @Override
                                            public final Boolean eval() {
                                              final Thunk<Boolean> matchFail4 = new Thunk<Boolean>
                                              (new Thunk.Evaluable<Boolean>
                                              (){
                                                @Override
                                                public final Boolean eval() {
                                                  return (Boolean)matchFail3.eval();
                                                }
                                              });

                                              return (Boolean)new Thunk<Boolean>
                                                (new Thunk.Evaluable<Boolean>
                                                (){
                                                  @Override
                                                  public final Boolean eval() {
                                                    final Thunk<Boolean> matchFail5 = new Thunk<Boolean>
                                                    (new Thunk.Evaluable<Boolean>
                                                    (){
                                                      @Override
                                                      public final Boolean eval() {
                                                        return (Boolean)matchFail4.eval();
                                                      }
                                                    });

                                                    return (Boolean)new Thunk<Boolean>
                                                      (new Thunk.Evaluable<Boolean>
                                                      (){
                                                        @Override
                                                        public final Boolean eval() {
                                                          // This thunk over matchFail5 is created and then
                                                          // dropped without being evaluated.
                                                          new Thunk<Boolean>
                                                            (new Thunk.Evaluable<Boolean>
                                                            (){
                                                              @Override
                                                              public final Boolean eval() {
                                                                return (Boolean)matchFail5.eval();
                                                              }
                                                            });

                                                          return (Boolean)new Thunk<Boolean>
                                                            (new Thunk.Evaluable<Boolean>
                                                            (){
                                                              @Override
                                                              public final Boolean eval() {
                                                                // Each Val thunk re-exposes one of the other node's
                                                                // children; they are created innermost-last, running
                                                                // from scrutineeTrans back to fnat, and the
                                                                // comparison at the bottom can read all of them.
                                                                final Thunk<StringCatter> scrutineeTrans2Val = new Thunk<StringCatter>
                                                                (new Thunk.Evaluable<StringCatter>
                                                                (){
                                                                  @Override
                                                                  public final StringCatter eval() {
                                                                    return (StringCatter)scrutineeTrans2Thunk.eval();
                                                                  }
                                                                });

                                                                return (Boolean)new Thunk<Boolean>
                                                                  (new Thunk.Evaluable<Boolean>
                                                                  (){
                                                                    @Override
                                                                    public final Boolean eval() {
                                                                      final Thunk<ConsCell> tvs2Val = new Thunk<ConsCell>
                                                                      (new Thunk.Evaluable<ConsCell>
                                                                      (){
                                                                        @Override
                                                                        public final ConsCell eval() {
                                                                          return (ConsCell)tvs2Thunk.eval();
                                                                        }
                                                                      });

                                                                      return (Boolean)new Thunk<Boolean>
                                                                        (new Thunk.Evaluable<Boolean>
                                                                        (){
                                                                          @Override
                                                                          public final Boolean eval() {
                                                                            // The other node's oc is wrapped here but not read;
                                                                            // the oc comparison goes through this node's own oc
                                                                            // isEqual instead, which gets its counterpart from
                                                                            // the compareTo equation on the oc child.
                                                                            new Thunk<DecoratedNode>
                                                                              (new Thunk.Evaluable<DecoratedNode>
                                                                              (){
                                                                                @Override
                                                                                public final DecoratedNode eval() {
                                                                                  return (DecoratedNode)oc2Thunk.eval();
                                                                                }
                                                                              });

                                                                            return (Boolean)new Thunk<Boolean>
                                                                              (new Thunk.Evaluable<Boolean>
                                                                              (){
                                                                                @Override
                                                                                public final Boolean eval() {
                                                                                  final Thunk<DecoratedNode> atty2Val = new Thunk<DecoratedNode>
                                                                                  (new Thunk.Evaluable<DecoratedNode>
                                                                                  (){
                                                                                    @Override
                                                                                    public final DecoratedNode eval() {
                                                                                      return (DecoratedNode)atty2Thunk.eval();
                                                                                    }
                                                                                  });

                                                                                  return (Boolean)new Thunk<Boolean>
                                                                                    (new Thunk.Evaluable<Boolean>
                                                                                    (){
                                                                                      @Override
                                                                                      public final Boolean eval() {
                                                                                        final Thunk<DecoratedNode> ntty2Val = new Thunk<DecoratedNode>
                                                                                        (new Thunk.Evaluable<DecoratedNode>
                                                                                        (){
                                                                                          @Override
                                                                                          public final DecoratedNode eval() {
                                                                                            return (DecoratedNode)ntty2Thunk.eval();
                                                                                          }
                                                                                        });

                                                                                        return (Boolean)new Thunk<Boolean>
                                                                                          (new Thunk.Evaluable<Boolean>
                                                                                          (){
                                                                                            @Override
                                                                                            public final Boolean eval() {
                                                                                              final Thunk<StringCatter> fnat2Val = new Thunk<StringCatter>
                                                                                              (new Thunk.Evaluable<StringCatter>
                                                                                              (){
                                                                                                @Override
                                                                                                public final StringCatter eval() {
                                                                                                  return (StringCatter)fnat2Thunk.eval();
                                                                                                }
                                                                                              });

                                                                                              // Right-nested Boolean conj over six comparisons
                                                                                              // with true at the end: fnat, ntty, atty, oc, tvs,
                                                                                              // scrutineeTrans. Each operand after the first is a
                                                                                              // thunk, so whether the later comparisons get forced
                                                                                              // depends on conj. For example, if fnat, ntty, atty,
                                                                                              // oc and tvs all match but scrutineeTrans differs,
                                                                                              // the last conj sees false and the whole result is
                                                                                              // false.
                                                                                              return (Boolean)(new Isilver_core_HeytingAlgebra_Boolean()).getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>
                                                                                                (new Thunk.Evaluable<Object>
                                                                                                (){
                                                                                                  @Override
                                                                                                  public final Object eval() {
                                                                                                    // String equality between this node's fnat and the
                                                                                                    // other node's fnat, both passed lazily.
                                                                                                    return (new Isilver_core_Eq_String()).getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(PoccursPatternConstraintDcl.i_fnat), fnat2Val}, null);
                                                                                                  }
                                                                                                }), new Thunk<Object>
                                                                                                (new Thunk.Evaluable<Object>
                                                                                                (){
                                                                                                  @Override
                                                                                                  public final Object eval() {
                                                                                                    return (new Isilver_core_HeytingAlgebra_Boolean()).getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>
                                                                                                      (new Thunk.Evaluable<Object>
                                                                                                      (){
                                                                                                        @Override
                                                                                                        public final Object eval() {
                                                                                                          // The decorated Type children on both sides are
                                                                                                          // turned back into undecorated Types with
                                                                                                          // transformUndecorate before the Type Eq instance
                                                                                                          // compares them, so decoration state does not take
                                                                                                          // part in the comparison.
                                                                                                          return (new Isilver_core_Eq_silver_compiler_definition_type_Type()).getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {Thunk.transformUndecorate(context.childDecoratedLazy(PoccursPatternConstraintDcl.i_ntty)), Thunk.transformUndecorate(ntty2Val)}, null);
                                                                                                        }
                                                                                                      }), new Thunk<Object>
                                                                                                      (new Thunk.Evaluable<Object>
                                                                                                      (){
                                                                                                        @Override
                                                                                                        public final Object eval() {
                                                                                                          return (new Isilver_core_HeytingAlgebra_Boolean()).getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>
                                                                                                            (new Thunk.Evaluable<Object>
                                                                                                            (){
                                                                                                              @Override
                                                                                                              public final Object eval() {
                                                                                                                // Compares the two attribute types the same way that
                                                                                                                // ntty is compared: both are undecorated before the
                                                                                                                // Type Eq instance sees them.
                                                                                                                return (new Isilver_core_Eq_silver_compiler_definition_type_Type()).getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {Thunk.transformUndecorate(context.childDecoratedLazy(PoccursPatternConstraintDcl.i_atty)), Thunk.transformUndecorate(atty2Val)}, null);
                                                                                                              }
                                                                                                            }), new Thunk<Object>
                                                                                                            (new Thunk.Evaluable<Object>
                                                                                                            (){
                                                                                                              @Override
                                                                                                              public final Object eval() {
                                                                                                                // Uses the isEqual synthesized on this node's
                                                                                                                // decorated oc child, and that result depends on oc
                                                                                                                // having received its compareTo from the equation
                                                                                                                // defined earlier in this method.
                                                                                                                return (new Isilver_core_HeytingAlgebra_Boolean()).getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PoccursPatternConstraintDcl.i_oc, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Context), new Thunk<Object>
                                                                                                                  (new Thunk.Evaluable<Object>
                                                                                                                  (){
                                                                                                                    @Override
                                                                                                                    public final Object eval() {
                                                                                                                      return (new Isilver_core_HeytingAlgebra_Boolean()).getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>
                                                                                                                        (new Thunk.Evaluable<Object>
                                                                                                                        (){
                                                                                                                          @Override
                                                                                                                          public final Object eval() {
                                                                                                                            // Builds the list Eq instance from the TyVar Eq
                                                                                                                            // instance, so the comparison is element by element;
                                                                                                                            // two empty lists compare as equal, and lists of
                                                                                                                            // different lengths do not.
                                                                                                                            return Util.<NodeFactory>uncheckedCast((new Isilver_core_Eq_List_a0(new Isilver_core_Eq_silver_compiler_definition_type_TyVar())).getMember_eq()).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(PoccursPatternConstraintDcl.i_tvs), tvs2Val}, null);
                                                                                                                          }
                                                                                                                        }), new Thunk<Object>
                                                                                                                        (new Thunk.Evaluable<Object>
                                                                                                                        (){
                                                                                                                          @Override
                                                                                                                          public final Object eval() {
                                                                                                                            return (new Isilver_core_HeytingAlgebra_Boolean()).getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>
                                                                                                                              (new Thunk.Evaluable<Object>
                                                                                                                              (){
                                                                                                                                @Override
                                                                                                                                public final Object eval() {
                                                                                                                                  // Compares scrutineeTrans last, and the literal true
                                                                                                                                  // closes the conj chain, so the final conj result is
                                                                                                                                  // exactly this equality.
                                                                                                                                  return (new Isilver_core_Eq_String()).getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(PoccursPatternConstraintDcl.i_scrutineeTrans), scrutineeTrans2Val}, null);
                                                                                                                                }
                                                                                                                              }), true}, null);
                                                                                                                        }
                                                                                                                      })}, null);
                                                                                                                  }
                                                                                                                })}, null);
                                                                                                          }
                                                                                                        })}, null);
                                                                                                    }
                                                                                                  })}, null);
                                                                                                }
                                                                                              })}, null);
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
                    // Same forward-walking exit as in compareTo, except that failure here gives
                    // false rather than an error.
                    if (!scrutineeIter.getNode().hasForward()) {
                      return matchFail.eval();
                    };
                    scrutineeIter = scrutineeIter.forward();
                  }
                }
              }.eval(context, matchExpr.eval());
            }
          }).eval();
        }

        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/Types.sv", Integer.valueOf(401), Integer.valueOf(2), Integer.valueOf(401), Integer.valueOf(31), Integer.valueOf(13584), Integer.valueOf(13613));
        }
      };

      // attrOccurring returns the fnat child as it stands, without decorating it.
      PoccursPatternConstraintDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;;

        return context.childAsIs(PoccursPatternConstraintDcl.i_fnat);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/Types.sv", Integer.valueOf(402), Integer.valueOf(22), Integer.valueOf(402), Integer.valueOf(26), Integer.valueOf(13636), Integer.valueOf(13640));
      }
    };

      // The typeScheme is a monomorphic scheme over the undecorated atty, so it binds no type
      // variables and carries no context of its own.
      PoccursPatternConstraintDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;;

        // The new monoType gets a construction origin made from this node, and false marks it as
        // not being a unique invocation.
        return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(PoccursPatternConstraintDcl.i_atty)));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/Types.sv", Integer.valueOf(403), Integer.valueOf(19), Integer.valueOf(403), Integer.valueOf(33), Integer.valueOf(13661), Integer.valueOf(13675));
      }
    };

      // The oc child's boundVariables comes directly from tvs, so the variables listed there count
      // as bound when the Context is processed.
      PoccursPatternConstraintDcl.childInheritedAttributes[3][silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;;

        return context.childAsIs(PoccursPatternConstraintDcl.i_tvs);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/Types.sv", Integer.valueOf(405), Integer.valueOf(22), Integer.valueOf(405), Integer.valueOf(25), Integer.valueOf(13702), Integer.valueOf(13705));
      }
    };

      // attrOccursIndex is the text scrutineeTrans, then a dot, then the transContextMemberName
      // synthesized by the decorated oc. For example, if scrutineeTrans is "s" and the member name
      // is "m", the result is "s.m", and an empty scrutineeTrans gives ".m".
      PoccursPatternConstraintDcl.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;;

        // The two StringCatter constructors join their parts lazily as rope nodes, and the casts
        // assume that both the scrutineeTrans child and the synthesized member name are
        // StringCatter values.
        return new StringCatter((StringCatter)context.childAsIs(PoccursPatternConstraintDcl.i_scrutineeTrans), new StringCatter(new StringCatter("."), (StringCatter)context.childDecorated(PoccursPatternConstraintDcl.i_oc).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context)));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/Types.sv", Integer.valueOf(406), Integer.valueOf(24), Integer.valueOf(406), Integer.valueOf(73), Integer.valueOf(13731), Integer.valueOf(13780));
      }
    };

      // Demanding attrOccursIndexName on this production always raises an error through Perror
      // with the message "Not needed", so nothing that handles this declaration may evaluate it.
      PoccursPatternConstraintDcl.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndexName__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;;

        return Util.<Object>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Not needed")));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/Types.sv", Integer.valueOf(409), Integer.valueOf(28), Integer.valueOf(409), Integer.valueOf(47), Integer.valueOf(13878), Integer.valueOf(13897));
      }
    };

      // attrOccursInitIndex, like attrOccursIndexName, raises the "Not needed" error as soon as it
      // is demanded.
      PoccursPatternConstraintDcl.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;;

        return Util.<Object>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Not needed")));
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/Types.sv", Integer.valueOf(410), Integer.valueOf(28), Integer.valueOf(410), Integer.valueOf(47), Integer.valueOf(13927), Integer.valueOf(13946));
      }
    };

  }
}
