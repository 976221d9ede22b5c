/*
 * Represents an instance-declaration entry for a typeable pattern constraint: a node holding a
 * Type, a Context, a list of type variables and a translation string, annotated with a source
 * grammar and a source location. Children are stored unforced and evaluated on first access; ty
 * and oc are decorated children, while tvs and scrutineeTrans are read as plain values. Every
 * attribute equation sits in static tables that all nodes share, and
 * initProductionAttributeDefinitions fills them, so it must run before any attribute is demanded.
 * Equality finds the compareTo partner's node of this production along its forward chain, hands
 * that node's oc to this oc, and compares all four children. The nested Prodleton rebuilds nodes
 * from ASTs with type and arity checks, and Factory builds them from positional arrays.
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
 * Type:	top::InstDclInfo ::= ty::Type oc::Context tvs::[TyVar] scrutineeTrans::String 
 * Children:	[ty,oc,tvs,scrutineeTrans]
 * Annotations:	[sourceGrammar,sourceLocation]
 * 
 */
public final class PtypeablePatternConstraintDcl extends NInstDclInfo {
  /**
   * Index constants for the four children. The same positions are also hard-coded as literals in
   * getChild, getChildLazy, isChildDecorable, reify, constructDirect, Factory.invoke and the
   * attribute equations (childDecorated(0), childAsIs(2) and so on). Reordering the children
   * therefore means updating every one of those sites together.
   */
  public static final int i_ty = 0;
  public static final int i_oc = 1;
  public static final int i_tvs = 2;
  public static final int i_scrutineeTrans = 3;

  /**
   * childNames and childTypes run parallel to the child indices. The null type entries at
   * positions 2 and 3 go with tvs and scrutineeTrans, which isChildDecorable reports as not
   * decorable and which the equations read with childAsIs rather than childDecorated.
   */
  public static final String[] childNames = {"ty","oc","tvs","scrutineeTrans"};
  public static final String[] childTypes = {"silver:compiler:definition:type:Type",
      "silver:compiler:definition:type:Context",null,null};


  /**
   * Each child field holds whatever the constructor received, which may be an unevaluated Lazy or
   * Thunk. The matching getChild_ accessor forces it and overwrites the field with the result.
   * getChildLazy therefore returns either the original lazy value or the forced one, depending on
   * whether a getter has already run.
   */
  private Object child_ty;
  private Object child_oc;
  private Object child_tvs;
  private Object child_scrutineeTrans;

  /**
   * Sizes every local-attribute table below. The count comes from the package Init class, so these
   * arrays are allocated once, when this class is initialized, and every instance shares them.
   */
  public static final int num_local_attrs = silver.compiler.modification.primitivepattern.Init.count_local__ON__silver_compiler_modification_primitivepattern_typeablePatternConstraintDcl;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Equation table for synthesized attributes, indexed by the InstDclInfo attribute numbers from
   * the env Init class. It is static, so one set of Lazy equations serves every node of this
   * production, and each equation is evaluated against the DecoratedNode it receives. Slots stay
   * null until initProductionAttributeDefinitions fills them. Slots for attributes this production
   * does not define stay null afterwards.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NInstDclInfo.num_syn_attrs];
  /**
   * One row per child. Only rows 0 (ty) and 1 (oc) are allocated, sized by the inherited-attribute
   * counts of Type and Context. Rows 2 and 3 stay null because tvs and scrutineeTrans are not
   * decorated, so getChildInheritedAttributes returns null for keys 2 and 3.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

  static {
    childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NContext.num_inh_attrs];
  }

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NInstDclInfo.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry per child, all set to -1 here. localInhContextTypeVars has one entry per local
   * attribute and keeps Java's default of 0.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Construct for cases where annotations, forwards and inherited attributes are known to be necessary and present.
   */
  public PtypeablePatternConstraintDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object ty, final Object oc, final Object tvs, final Object scrutineeTrans, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    // Stores the four children exactly as passed, without forcing them, and hands the annotations
    // and isUniqueInvocation to the NInstDclInfo constructor. The children are only evaluated
    // later, through the getters or through a DecoratedNode.
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    this.child_ty = ty;
    this.child_oc = oc;
    this.child_tvs = tvs;
    this.child_scrutineeTrans = scrutineeTrans;
    
  }


  /**
   * Construct for cases in which you are passing in Lazy instances instead of actual values.
   */
  public PtypeablePatternConstraintDcl(final NOriginInfo origin, final Object ty, final Object oc, final Object tvs, final Object scrutineeTrans, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    // Fixes isUniqueInvocation to false and forwards everything else to the full constructor.
    this(origin, false, ty, oc, tvs, scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  public PtypeablePatternConstraintDcl(final boolean isUniqueInvocation, final Object ty, final Object oc, final Object tvs, final Object scrutineeTrans, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    // Supplies a null origin alongside the caller's uniqueness flag.
    this(null, isUniqueInvocation, ty, oc, tvs, scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  public PtypeablePatternConstraintDcl(final Object ty, final Object oc, final Object tvs, final Object scrutineeTrans, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    // Shortest form, giving a null origin and isUniqueInvocation false by way of the constructor
    // above. reify, constructDirect and Factory.invoke all build nodes through this constructor.
    this(null, ty, oc, tvs, scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Forces the ty child and caches it in child_ty. The cast assumes the stored value evaluates to
   * an NType; any other value raises ClassCastException here rather than at construction.
   */
  public final NType getChild_ty() {
    final NType result = (NType) Util.demand(child_ty);
    child_ty = result;
    return result;
  }

  /**
   * Same force-and-cache pattern as getChild_ty, applied to the Context child.
   */
  public final NContext getChild_oc() {
    final NContext result = (NContext) Util.demand(child_oc);
    child_oc = result;
    return result;
  }

  /**
   * Forces tvs to its ConsCell list and caches it, with the same cast failure as the other getters
   * on a value of the wrong kind.
   */
  public final ConsCell getChild_tvs() {
    final ConsCell result = (ConsCell) Util.demand(child_tvs);
    child_tvs = result;
    return result;
  }

  /**
   * Forces scrutineeTrans, which is held as a StringCatter, the same string type that the
   * transContext equation concatenates.
   */
  public final StringCatter getChild_scrutineeTrans() {
    final StringCatter result = (StringCatter) Util.demand(child_scrutineeTrans);
    child_scrutineeTrans = result;
    return result;
  }

  /**
   * Only ty and oc are nonterminals that receive inherited attributes. tvs and scrutineeTrans are
   * plain values, and any other index, including a negative one, reports false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return true;
      case 1: return true;
      case 2: return false;
      case 3: return false;
      default: return false;
    }
  }

  /**
   * Returns the forced child value and caches it through the getters, whereas getChildLazy below
   * returns the raw field untouched. Both methods return null for an index outside 0 to 3.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_ty();
      case 1: return getChild_oc();
      case 2: return getChild_tvs();
      case 3: return getChild_scrutineeTrans();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_ty;
      case 1: return child_oc;
      case 2: return child_tvs;
      case 3: return child_scrutineeTrans;
      default: return null;
    }
  }

  /**
   * Every index falls through to the default branch, so no child of this production has a
   * decoration site and the result is always null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
  }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  /**
   * Returns the shared equation for the attribute index. The result is null when this production
   * has no equation for that attribute or when initProductionAttributeDefinitions has not yet run.
   * An index at or beyond NInstDclInfo.num_syn_attrs throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  /**
   * Gives the inherited-attribute equations for one child key; for oc these are filled by
   * initProductionAttributeDefinitions. Keys 2 and 3 return null, and keys above 3 throw.
   */
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy of this node. The decorated children ty and oc are taken back
   * from the context through childUndecoratedLazy. tvs and scrutineeTrans are never decorated, so
   * their current fields are reused directly, and both annotations carry over unchanged.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PtypeablePatternConstraintDcl(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), child_tvs, child_scrutineeTrans, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * This production never forwards, so the forward-chain loops in the compareTo and isEqual
   * equations stop at a node of this production instead of moving past it.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if a caller ignores hasForward returning false; it signals an internal error
   * instead of producing a node.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * The local-attribute accessors below all index the shared static tables by key. A key at or
   * beyond num_local_attrs throws ArrayIndexOutOfBoundsException, and entries that nothing assigns
   * keep their defaults of false or null.
   */
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
      return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * Full production name. The same string appears in Prodleton.getName, Factory.toString, the
   * reify error messages and the pattern-failure message, so a rename must change all of them.
   */
  @Override
  public String getName() {
    return "silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl";
  }

  /**
   * Builds a fresh BaseTypeRep for the InstDclInfo nonterminal on each call; reify checks requests
   * against the same type name.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
  }

  /** The prodleton representing silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl. */
  public static final RTTIManager.Prodleton<PtypeablePatternConstraintDcl> prodleton = new Prodleton();

  /**
   * Returns the single static Prodleton that all nodes of this production share.
   */
  @Override
  public RTTIManager.Prodleton<PtypeablePatternConstraintDcl> getProdleton() {
    return prodleton;
  }

  /** The factory for silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl. */
  public static final NodeFactory<NInstDclInfo> factory = new Factory();

  /**
   * The Prodleton (production et al.) for silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PtypeablePatternConstraintDcl> {
    public Prodleton() {}

    /**
     * Rebuilds a node from its AST form in four stages. It first confirms that the requested type
     * unifies with InstDclInfo, then checks for exactly four children and the two expected
     * annotations. Next it reifies each child and annotation against its declared type, and
     * finally it constructs the node. Any SilverException from a child or annotation is rewrapped
     * with the production name and the failing part, so the trace shows where reification broke.
     */
    @Override

    public PtypeablePatternConstraintDcl reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled. The name check below still requires exactly
      // the two expected names.
      assert(annotationNames.length == annotationASTs.length);
      // These fixed positions are valid because the Arrays.equals check below demands the
      // annotation names in exactly this order.
      final int        sourceGrammarIndex                = 0;
      final int        sourceLocationIndex               = 1;

      // Ensure that results conform to expected type. We'll get here when trying to reify sub-productions with an incorrect type, and (e.g.) the given type is not found when we _do_ reify it.
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
      // A resultType that does not unify with InstDclInfo, for example one naming another
      // nonterminal, raises SilverError before any child AST is touched.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl AST.");

      // Ensure that production type is concrete, correctly typed.
      if (childASTs.length != 4)
        throw new SilverError("Production silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl expected 4 child(ren), but got " + childASTs.length + ".");

      // Arrays.equals is sensitive to both order and length. The names must be exactly
      // sourceGrammar followed by sourceLocation, so a reversed pair or a missing annotation is
      // rejected, and both lists appear in the error message.
      final String[] expectedAnnotationNames = new String[]{"silver:compiler:definition:env:sourceGrammar","silver:compiler:definition:env:sourceLocation"};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      // Reify each child AST based on the specified type for this particular child. Throw reification traces if anything along the way throws an exception.
      Object ty = null;
      // Child 0 must reify as a Type. On failure the exception records the child name, the child
      // count 4 and index 0, so the trace points at this position.
      try {
        ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl", "ty", 4, 0, e);
      }
      Object oc = null;
      try {
        oc = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Context"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl", "oc", 4, 1, e);
      }
      Object tvs = null;
      try {
        // tvs is reified against the list type [TyVar], built by applying the list constructor to
        // TyVar. This matches childTypes, which gives no nonterminal name for this position.
        tvs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl", "tvs", 4, 2, e);
      }
      Object scrutineeTrans = null;
      try {
        scrutineeTrans = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl", "scrutineeTrans", 4, 3, e);
      }

      // Reify all annotations.
      Object a_silver_compiler_definition_env_sourceGrammar = null;
      // Annotations are reified after all children: sourceGrammar as a String and sourceLocation
      // as a Location. Each failure is wrapped with the production name and the annotation name.
      try {
        a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[sourceGrammarIndex]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      Object a_silver_compiler_definition_env_sourceLocation = null;
      try {
        a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[sourceLocationIndex]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl", "silver:compiler:definition:env:sourceLocation", e);
      }

      // Uses the six-argument constructor, so the rebuilt node gets a null origin and
      // isUniqueInvocation false.
      return new PtypeablePatternConstraintDcl(ty, oc, tvs, scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }


    /**
     * Builds a node straight from positional arrays without any type or length checks.
     * children[0..3] become ty, oc, tvs and scrutineeTrans, and annos[0..1] become sourceGrammar
     * and sourceLocation. The counter is reset to 0 between the two arrays. A shorter array throws
     * ArrayIndexOutOfBoundsException, and extra elements are ignored.
     */
    @Override

    public PtypeablePatternConstraintDcl constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object ty = children[counter];
      counter++;
      Object oc = children[counter];
      counter++;
      Object tvs = children[counter];
      counter++;
      Object scrutineeTrans = children[counter];
      counter++;
      counter = 0;
      Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
      counter++;
      Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
      counter++;
      return new PtypeablePatternConstraintDcl(ty, oc, tvs, scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }


    @Override

    public String getName() { return "silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl"; }

    @Override
    public RTTIManager.Nonterminalton<NInstDclInfo> getNonterminalton() {
      return NInstDclInfo.nonterminalton;
    }

    /**
     * Textual signature of the production, kept in step with the class comment, childNames and the
     * counts below.
     */
    @Override

    public String getTypeUnparse() {
      return "top::InstDclInfo ::= ty::Type oc::Context tvs::[TyVar] scrutineeTrans::String ";
    }

    /**
     * Both counts must agree with childNames and with the arity and annotation checks in reify.
     */
    @Override

    public int getChildCount() {
      return 4;
    }

    @Override
    public int getAnnoCount() {
      return 2;
    }

    public String[] getOccursInh()  { return PtypeablePatternConstraintDcl.occurs_inh; }
    @Override
    public String[] getChildNames()  { return PtypeablePatternConstraintDcl.childNames; }
    @Override
    public String[] getChildTypes()  { return PtypeablePatternConstraintDcl.childTypes; }
    @Override
    public Lazy[][] getChildInheritedAttributes()  { return PtypeablePatternConstraintDcl.childInheritedAttributes; }
  }

  /**
   * Installs the six attribute equations of this production into the shared static tables.
   * fullName, isEqual, typeScheme and transContext are synthesized attributes; compareTo and
   * boundVariables are inherited attributes given to the oc child. Until this method runs those
   * slots are null, so it must be called before any node of this production is decorated and
   * queried. Each equation is a Lazy whose eval receives the DecoratedNode of the node being
   * asked.
   */
  static void initProductionAttributeDefinitions() {
    
    // syn lhs=silver:compiler:definition:env:fullName
    // top::InstDclInfo ::= ty::Type oc::Context tvs::[TyVar] scrutineeTrans::String 
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
      // fullName is the constant string typeable for every node, whatever its children hold.
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // String
        return new StringCatter("typeable");
      }
      
      @Override
      public final NLocation getSourceLocation() {
        // Reports a fixed source span for this equation; the span does not depend on the node
        // being evaluated.
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/Types.sv", Integer.valueOf(431), Integer.valueOf(17), Integer.valueOf(431), Integer.valueOf(27), Integer.valueOf(14626), Integer.valueOf(14636));
      }
    };
    
    // inh lhs=silver:core:compareTo to oc occurs on lhs=silver:compiler:definition:type:Context
    // top::InstDclInfo ::= ty::Type oc::Context tvs::[TyVar] scrutineeTrans::String 
    childInheritedAttributes[1][silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Context] = new Lazy() {
      // Supplies oc with its inherited compareTo. The equation searches the forward chain of the
      // partner InstDclInfo this node is compared with, looking for a node of this production, and
      // hands down that node's decorated oc child. This lets oc compute its own isEqual, which the
      // isEqual equation below relies on. If no such node is found, an error is raised naming the
      // attribute, the child oc, this production and a genericShow rendering of the partner.
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // top::InstDclInfo ::= ty::Type oc::Context tvs::[TyVar] scrutineeTrans::String 
        return new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
          @Override
          public final DecoratedNode eval() {
            // The partner is this node's own inherited compareTo. It is wrapped in a Thunk and
            // forced only when the match loop starts.
            Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              @Override
              public final DecoratedNode eval() {
                return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_InstDclInfo);
              }
            });
            return (DecoratedNode) new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              @Override
              public final DecoratedNode eval() {
                // Failure path shared by every mismatch. It evaluates Perror with a message
                // assembled through nested String Semigroup appends, so the message text is built
                // only if the match actually fails.
                Thunk<DecoratedNode> matchFail1 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                  @Override
                  public final DecoratedNode eval() {
                    return (DecoratedNode)new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                      @Override
                      public final DecoratedNode eval() {
                        new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          @Override
                          public final DecoratedNode eval() {
                            return (DecoratedNode)Util.<DecoratedNode>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern:Types.sv:432:2\n")));
                          }
                        });
                        return (DecoratedNode)new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          @Override
                          public final DecoratedNode eval() {
                            Thunk<DecoratedNode> givenValue = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                              @Override
                              public final DecoratedNode eval() {
                                return (DecoratedNode)matchExpr.eval();
                              }
                            });
                            return (DecoratedNode)Util.<DecoratedNode>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Destruct attribute "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("compareTo"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" demanded on child "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {
                                            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("oc"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                              @Override
                                              public final Object eval() {
                                                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" of production "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                  @Override
                                                  public final Object eval() {
                                                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                      @Override
                                                      public final Object eval() {
                                                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" when given value "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                          @Override
                                                          public final Object eval() {
                                                            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                              @Override
                                                              public final Object eval() {
                                                                // givenValue re-evaluates matchExpr, so the message
                                                                // shows the partner as first received, not the node
                                                                // on its forward chain where the loop stopped.
                                                                return PgenericShow.invoke(new OriginContext(context.getNode(), null), givenValue);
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
                // Walks the partner's forward chain. At each step a node of this production ends
                // the search with its oc child; any other node moves the walk to its forward, and
                // a node without a forward ends in matchFail1. For example, a partner that
                // forwards once to a typeablePatternConstraintDcl succeeds on the second pass,
                // while a non-forwarding partner of another production fails on the first.
                return new PatternLazy<DecoratedNode, DecoratedNode>() {
                  @Override
                  public final DecoratedNode eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    while (true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      final Node scrutineeNode = scrutinee.getNode();
                      
                      if (scrutineeNode instanceof PtypeablePatternConstraintDcl) {
                        // Each pattern variable reads the matched partner's child lazily: ty and
                        // oc as decorated children, tvs and scrutineeTrans as-is, mirroring
                        // isChildDecorable.
                        Thunk<DecoratedNode> tyPv = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          @Override
                          public final DecoratedNode eval() {
                            return (DecoratedNode)scrutinee.childDecorated(0);
                          }
                        });
                        Thunk<DecoratedNode> ocPv = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          @Override
                          public final DecoratedNode eval() {
                            return (DecoratedNode)scrutinee.childDecorated(1);
                          }
                        });
                        Thunk<ConsCell> tvsPv = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          @Override
                          public final ConsCell eval() {
                            return (ConsCell)scrutinee.childAsIs(2);
                          }
                        });
                        Thunk<StringCatter> scrutineeTransPv = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                          @Override
                          public final StringCatter eval() {
                            return (StringCatter)scrutinee.childAsIs(3);
                          }
                        });
                        return (DecoratedNode) new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          @Override
                          public final DecoratedNode eval() {
                            // matchFail2 through matchFail4 each delegate to the previous one, so
                            // a failure at any nested pattern level ends in matchFail1's error.
                            Thunk<DecoratedNode> matchFail2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                              @Override
                              public final DecoratedNode eval() {
                                return (DecoratedNode)matchFail1.eval();
                              }
                            });
                            return (DecoratedNode) new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                              @Override
                              public final DecoratedNode eval() {
                                Thunk<DecoratedNode> matchFail3 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                  @Override
                                  public final DecoratedNode eval() {
                                    return (DecoratedNode)matchFail2.eval();
                                  }
                                });
                                return (DecoratedNode) new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                  @Override
                                  public final DecoratedNode eval() {
                                    Thunk<DecoratedNode> matchFail4 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                      @Override
                                      public final DecoratedNode eval() {
                                        return (DecoratedNode)matchFail3.eval();
                                      }
                                    });
                                    return (DecoratedNode) new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                      @Override
                                      public final DecoratedNode eval() {
                                        new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                          @Override
                                          public final DecoratedNode eval() {
                                            return (DecoratedNode)matchFail4.eval();
                                          }
                                        });
                                        return (DecoratedNode) new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                          @Override
                                          public final DecoratedNode eval() {
                                            // The result is the partner's decorated oc child,
                                            // which becomes this oc's compareTo.
                                            Thunk<DecoratedNode> matchedOc = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                              @Override
                                              public final DecoratedNode eval() {
                                                return (DecoratedNode)ocPv.eval();
                                              }
                                            });
                                            return matchedOc.eval();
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

                      // Follow the forwarding chain.
                      // Attempting to shortcut by updating 'scrutinee' is not safe, due to 'scrutinee' being used in thunks above.
                      // ASSUMPTION: forward-equivalence means the same children in the same order, so we don't need to recheck them.
                      if (!scrutineeIter.getNode().hasForward()) {
                        // A node without a forward means the chain held no node of this
                        // production, so the error path runs.
                        return matchFail1.eval();
                      }
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }.eval(context, matchExpr.eval());
              }
            }).eval();
          }
        }).eval();
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/Types.sv", Integer.valueOf(432), Integer.valueOf(2), Integer.valueOf(432), Integer.valueOf(31), Integer.valueOf(14640), Integer.valueOf(14669));
      }
    };
    
    // syn lhs=silver:core:isEqual
    // top::InstDclInfo ::= ty::Type oc::Context tvs::[TyVar] scrutineeTrans::String 
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
      // isEqual compares this node with its compareTo partner, found by the same forward-chain
      // walk as the oc equation above. A match yields the conjunction of four checks: equal ty
      // types, oc's own isEqual, equal tvs lists and equal scrutineeTrans strings. If the
      // partner's chain holds no node of this production, the result is false instead of an error.
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // top::InstDclInfo ::= ty::Type oc::Context tvs::[TyVar] scrutineeTrans::String 
        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
          @Override
          public final Boolean eval() {
            Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              @Override
              public final DecoratedNode eval() {
                return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_InstDclInfo);
              }
            });
            return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
              @Override
              public final Boolean eval() {
                Thunk<Boolean> matchFail1 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                  @Override
                  public final Boolean eval() {
                    return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                      @Override
                      public final Boolean eval() {
                        new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                          @Override
                          public final Boolean eval() {
                            return (Boolean)Util.<Boolean>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern:Types.sv:432:2\n")));
                          }
                        });
                        // The mismatch result is false. For example, comparing against a
                        // non-forwarding InstDclInfo of another production reaches this return on
                        // the first pass.
                        return false;
                      }
                    }).eval();
                  }
                });
                return new PatternLazy<DecoratedNode, Boolean>() {
                  @Override
                  public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    while (true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      final Node scrutineeNode = scrutinee.getNode();
                      
                      if (scrutineeNode instanceof PtypeablePatternConstraintDcl) {
                        Thunk<DecoratedNode> tyPv = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          @Override
                          public final DecoratedNode eval() {
                            return (DecoratedNode)scrutinee.childDecorated(0);
                          }
                        });
                        Thunk<DecoratedNode> ocPv = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          @Override
                          public final DecoratedNode eval() {
                            return (DecoratedNode)scrutinee.childDecorated(1);
                          }
                        });
                        Thunk<ConsCell> tvsPv = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          @Override
                          public final ConsCell eval() {
                            return (ConsCell)scrutinee.childAsIs(2);
                          }
                        });
                        Thunk<StringCatter> scrutineeTransPv = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                          @Override
                          public final StringCatter eval() {
                            return (StringCatter)scrutinee.childAsIs(3);
                          }
                        });
                        return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                          @Override
                          public final Boolean eval() {
                            Thunk<Boolean> matchFail2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                              @Override
                              public final Boolean eval() {
                                return (Boolean)matchFail1.eval();
                              }
                            });
                            return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                              @Override
                              public final Boolean eval() {
                                Thunk<Boolean> matchFail3 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                  @Override
                                  public final Boolean eval() {
                                    return (Boolean)matchFail2.eval();
                                  }
                                });
                                return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                  @Override
                                  public final Boolean eval() {
                                    Thunk<Boolean> matchFail4 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                      @Override
                                      public final Boolean eval() {
                                        return (Boolean)matchFail3.eval();
                                      }
                                    });
                                    return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                      @Override
                                      public final Boolean eval() {
                                        new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                          @Override
                                          public final Boolean eval() {
                                            return (Boolean)matchFail4.eval();
                                          }
                                        });
                                        return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                          @Override
                                          public final Boolean eval() {
                                            // scrutineeTrans, tvs and ty here are the partner's
                                            // children, bound through the pattern variables. The
                                            // node's own children are read from context in the
                                            // conjunction below.
                                            Thunk<StringCatter> scrutineeTrans = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                              @Override
                                              public final StringCatter eval() {
                                                return (StringCatter)scrutineeTransPv.eval();
                                              }
                                            });
                                            return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                              @Override
                                              public final Boolean eval() {
                                                Thunk<ConsCell> tvs = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                  @Override
                                                  public final ConsCell eval() {
                                                    return (ConsCell)tvsPv.eval();
                                                  }
                                                });
                                                return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                  @Override
                                                  public final Boolean eval() {
                                                    new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                      @Override
                                                      public final DecoratedNode eval() {
                                                        return (DecoratedNode)ocPv.eval();
                                                      }
                                                    });
                                                    return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                      @Override
                                                      public final Boolean eval() {
                                                        Thunk<DecoratedNode> ty = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                          @Override
                                                          public final DecoratedNode eval() {
                                                            return (DecoratedNode)tyPv.eval();
                                                          }
                                                        });
                                                        // The conjunction nests to the right as ty && (oc &&
                                                        // (tvs && (scrutineeTrans && true))). Each operand
                                                        // is a Thunk, so it is computed only when conj
                                                        // demands it, and the trailing true ends the chain.
                                                        return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                          @Override
                                                          public final Object eval() {
                                                            // Compares this node's ty with the partner's using
                                                            // Eq on Type. Both decorated children are first
                                                            // turned back into undecorated values with
                                                            // transformUndecorate.
                                                            return new Isilver_core_Eq_silver_compiler_definition_type_Type().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {Thunk.transformUndecorate(context.childDecoratedLazy(0)), Thunk.transformUndecorate(ty)}, null);
                                                          }
                                                        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                          @Override
                                                          public final Object eval() {
                                                            // Uses oc's synthesized isEqual rather than
                                                            // comparing two values directly. This works because
                                                            // the compareTo equation above gives oc the
                                                            // partner's oc as its compareTo.
                                                            return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Context), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                              @Override
                                                              public final Object eval() {
                                                                return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                  @Override
                                                                  public final Object eval() {
                                                                    // Compares the two tvs lists with the list Eq
                                                                    // instance built over the TyVar Eq instance. This
                                                                    // node's list is read as-is because it is never
                                                                    // decorated.
                                                                    return ((NodeFactory<Object>)Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_silver_compiler_definition_type_TyVar()).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(2), tvs}, null);
                                                                  }
                                                                }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                  @Override
                                                                  public final Object eval() {
                                                                    return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                      @Override
                                                                      public final Object eval() {
                                                                        // Compares the two translation strings with the
                                                                        // String Eq instance. Together with the trailing
                                                                        // true this closes the chain, so identical children
                                                                        // on both sides give true.
                                                                        return new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(3), scrutineeTrans}, null);
                                                                      }
                                                                    }), true}, null);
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

                      // Follow the forwarding chain.
                      // Attempting to shortcut by updating 'scrutinee' is not safe, due to 'scrutinee' being used in thunks above.
                      // ASSUMPTION: forward-equivalence means the same children in the same order, so we don't need to recheck them.
                      if (!scrutineeIter.getNode().hasForward()) {
                        // No node of this production was found on the chain, so matchFail1 returns
                        // false.
                        return matchFail1.eval();
                      }
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }.eval(context, matchExpr.eval());
              }
            }).eval();
          }
        }).eval();
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/Types.sv", Integer.valueOf(432), Integer.valueOf(2), Integer.valueOf(432), Integer.valueOf(31), Integer.valueOf(14640), Integer.valueOf(14669));
      }
    };
    
    // syn lhs=silver:compiler:definition:env:typeScheme
    // top::InstDclInfo ::= ty::Type oc::Context tvs::[TyVar] scrutineeTrans::String 
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
      // typeScheme is a monotype of the undecorated ty child. The scheme wraps the type alone and
      // does not quantify over tvs.
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // PmonoType
        return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(0)));
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/Types.sv", Integer.valueOf(433), Integer.valueOf(19), Integer.valueOf(433), Integer.valueOf(31), Integer.valueOf(14689), Integer.valueOf(14701));
      }
    };
    
    // inh lhs=silver:compiler:definition:type:boundVariables to oc occurs on lhs=silver:compiler:definition:type:Context
    // top::InstDclInfo ::= ty::Type oc::Context tvs::[TyVar] scrutineeTrans::String 
    childInheritedAttributes[1][silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context] = new Lazy() {
      // oc receives the tvs list, taken as-is from child 2, as its boundVariables; an empty tvs
      // gives oc no bound variables.
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // tvs
        return context.childAsIs(2);
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/Types.sv", Integer.valueOf(435), Integer.valueOf(22), Integer.valueOf(435), Integer.valueOf(25), Integer.valueOf(14728), Integer.valueOf(14731));
      }
    };
    
    // syn lhs=silver:compiler:translation:java:type:transContext
    // top::InstDclInfo ::= ty::Type oc::Context tvs::[TyVar] scrutineeTrans::String 
    synthesizedAttributes[silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
      // transContext joins scrutineeTrans, a dot and oc's synthesized transContextMemberName. For
      // example, with scrutineeTrans x and member name m the result is x.m. An empty
      // scrutineeTrans leaves the result starting with the dot.
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // String
        return new StringCatter(Util.<StringCatter>uncheckedCast(context.childAsIs(3)), new StringCatter(new StringCatter("."), Util.<StringCatter>uncheckedCast(context.childDecorated(1).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context))));
      }
      
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/primitivepattern/Types.sv", Integer.valueOf(436), Integer.valueOf(21), Integer.valueOf(436), Integer.valueOf(70), Integer.valueOf(14754), Integer.valueOf(14803));
      }
    };
    
  }
  /**
   * Builds nodes of this production positionally through the NodeFactory interface.
   */
  public static final class Factory extends NodeFactory<NInstDclInfo> {
    @Override
    public final NInstDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Maps children[0..3] and annotations[0..1] in order without any checks; originCtx is not
      // passed on to the node.
      return new PtypeablePatternConstraintDcl(children[0], children[1], children[2], children[3], annotations[0], annotations[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried type of the constructor function: the four child types Type, Context, [TyVar] and
      // String, then the annotation types String and Location, ending in InstDclInfo. The
      // innermost FunctionTypeRep records the four positional parameters and the annotation names
      // sourceGrammar and sourceLocation, in the same order that reify checks.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {"sourceGrammar", "sourceLocation"}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Context")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
    }

    /**
     * Prints the production name, the same string as getName.
     */
    @Override
    public final String toString() { return "silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl"; }
  }
}
