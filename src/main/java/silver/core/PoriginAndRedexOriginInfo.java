/*
 * Represents one OriginInfo production carrying an origin, a redex, a list of redex notes and a
 * newlyConstructed flag, with the originNotes and originType annotations handed to the NOriginInfo
 * superclass. Children are kept possibly unevaluated and are forced and cached by their typed
 * getters, while positional access goes through getChild and getChildLazy using the i_ constants.
 * getType unifies fresh type variables with the runtime types of origin and redex before reporting
 * OriginInfo. Prodleton rebuilds instances from an AST after checking result type, child count and
 * annotation names, or directly from arrays, and Factory builds them from positional argument
 * arrays.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

public final class PoriginAndRedexOriginInfo extends NOriginInfo {

  /**
   * Child indexes: their order matches childNames, the childASTs positions read in reify, and the
   * children array order used by constructDirect and Factory.invoke.
   */
  public static final int i_origin = 0;

  public static final int i_redex = 1;

  public static final int i_redexNotes = 2;

  public static final int i_newlyConstructed = 3;
  /**
   * Returned by Prodleton.getChildNames; positions must stay aligned with the i_ constants.
   */
  public static final String[] childNames = new String[] { "origin", "redex", "redexNotes", "newlyConstructed" };
  public static final String[] childTypes = new String[] { null, null, null, null };
  public static final int num_local_attrs = Init.count_local__ON__silver_core_originAndRedexOriginInfo;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * getSynthesized indexes this table directly; num_syn_attrs is not declared in this class and
   * resolves through its supertypes.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One slot per child, four in all, read by getChildInheritedAttributes and handed out by
   * Prodleton.getChildInheritedAttributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  private Object child_origin;
  private Object child_redex;
  private Object child_redexNotes;
  private Object child_newlyConstructed;

  /**
   * Both annotations go to the superclass, and each child is stored as passed, possibly still a
   * thunk, until its getter forces it.
   */
  public PoriginAndRedexOriginInfo(final NOriginInfo forward, final boolean isUniqueInvocation, final Object c_origin, final Object c_redex, final Object c_redexNotes, final Object c_newlyConstructed, final Object a_silver_core_originNotes, final Object a_silver_core_originType) {
    super(a_silver_core_originNotes, a_silver_core_originType);
    this.child_origin = c_origin;
    this.child_redex = c_redex;
    this.child_redexNotes = c_redexNotes;
    this.child_newlyConstructed = c_newlyConstructed;
  }

  /**
   * Convenience overloads: this one fixes isUniqueInvocation to false, the next fixes forward to
   * null, and the four-child one fixes both; all end in the main constructor.
   */
  public PoriginAndRedexOriginInfo(final NOriginInfo forward, final Object c_origin, final Object c_redex, final Object c_redexNotes, final Object c_newlyConstructed, final Object a_silver_core_originNotes, final Object a_silver_core_originType) {
    this(forward, false, c_origin, c_redex, c_redexNotes, c_newlyConstructed, a_silver_core_originNotes, a_silver_core_originType);
  }

  public PoriginAndRedexOriginInfo(final boolean isUniqueInvocation, final Object c_origin, final Object c_redex, final Object c_redexNotes, final Object c_newlyConstructed, final Object a_silver_core_originNotes, final Object a_silver_core_originType) {
    this(null, isUniqueInvocation, c_origin, c_redex, c_redexNotes, c_newlyConstructed, a_silver_core_originNotes, a_silver_core_originType);
  }

  public PoriginAndRedexOriginInfo(final Object c_origin, final Object c_redex, final Object c_redexNotes, final Object c_newlyConstructed, final Object a_silver_core_originNotes, final Object a_silver_core_originType) {
    this(null, c_origin, c_redex, c_redexNotes, c_newlyConstructed, a_silver_core_originNotes, a_silver_core_originType);
  }

  /**
   * origin has a type-variable type, so it is returned as Object. Like every child getter, it
   * forces once through Util.demand and overwrites the field with the result.
   */
  public final Object getChild_origin() {
    final Object _result = Util.demand(this.child_origin);
    this.child_origin = _result;
    return _result;
  }

  public final Object getChild_redex() {
    final Object _result = Util.demand(this.child_redex);
    this.child_redex = _result;
    return _result;
  }

  /**
   * The cast fails with ClassCastException if the forced value is not a list cell.
   */
  public final ConsCell getChild_redexNotes() {
    final ConsCell _result = (ConsCell) Util.demand(this.child_redexNotes);
    this.child_redexNotes = _result;
    return _result;
  }

  /**
   * Cast to Boolean; a value of another type fails with ClassCastException.
   */
  public final Boolean getChild_newlyConstructed() {
    final Boolean _result = (Boolean) Util.demand(this.child_newlyConstructed);
    this.child_newlyConstructed = _result;
    return _result;
  }

  /**
   * No child is decorable: every index, known or not, yields false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case i_origin:
      return false;
    case i_redex:
      return false;
    case i_redexNotes:
      return false;
    case i_newlyConstructed:
      return false;
    default:
      return false;
    }
  }

  /**
   * Forcing access: each known index goes through its typed getter, so the value is cached as a
   * side effect, and unknown indexes give null rather than throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case i_origin:
      return this.getChild_origin();
    case i_redex:
      return this.getChild_redex();
    case i_redexNotes:
      return this.getChild_redexNotes();
    case i_newlyConstructed:
      return this.getChild_newlyConstructed();
    default:
      return null;
    }
  }

  /**
   * Non-forcing access: returns whatever the field currently holds, a thunk before the getter runs
   * or the cached value after.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_origin:
      return this.child_origin;
    case i_redex:
      return this.child_redex;
    case i_redexNotes:
      return this.child_redexNotes;
    case i_newlyConstructed:
      return this.child_newlyConstructed;
    default:
      return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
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

  @Override
  public String getName() {
    return "silver:core:originAndRedexOriginInfo";
  }

  /**
   * Forces origin and redex and unifies a fresh type variable with each runtime type, origin
   * first, so an origin failure is reported before redex is touched. A SilverException from either
   * step is rewrapped in a TraceException naming the child and production. The unified variables
   * are then dropped: the result is always the unparameterised OriginInfo type.
   */
  @Override
  public final TypeRep getType() {
    final VarTypeRep freshTypeVar_2118 = new VarTypeRep();
    final VarTypeRep freshTypeVar_2119 = new VarTypeRep();
    try {
      if (!TypeRep.unify(freshTypeVar_2118, Reflection.getType(this.getChild_origin()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (final SilverException __cause) {
      throw new TraceException("While constructing type of child \'origin\' of production \'" + getName() + "\'", __cause);
    }
    try {
      if (!TypeRep.unify(freshTypeVar_2119, Reflection.getType(this.getChild_redex()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (final SilverException __cause) {
      throw new TraceException("While constructing type of child \'redex\' of production \'" + getName() + "\'", __cause);
    }
    return new BaseTypeRep("silver:core:OriginInfo");
  }
  static void initProductionAttributeDefinitions() {
  }

  public final static RTTIManager.Prodleton<PoriginAndRedexOriginInfo> prodleton = new Prodleton();

  public final static class Prodleton extends RTTIManager.Prodleton<PoriginAndRedexOriginInfo> {
    public Prodleton() {
      super();
    }

    /**
     * Rebuilds a node from an AST in a fixed order. It unifies the requested result type with
     * OriginInfo, requires exactly four child ASTs and requires the exact annotation name list. It
     * then reifies the four children and the two annotations in position order, and the first
     * failing check or reification throws before anything is built.
     */
    @Override
    public PoriginAndRedexOriginInfo reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and ASTs are paired by position; this assert runs only when assertions are enabled,
      // so mismatched lengths may otherwise surface later as an index error.
      assert (annotationNames.length == annotationASTs.length);

      // Positions of the annotations.
      int ia_silver_core_originNotes = 0;
      int ia_silver_core_originType = 1;

      // Unconstrained variables stand for the a and b types of origin and redex, so those children
      // may reify as any type; getType and the Factory use the same shape.
      final VarTypeRep freshTypeVar_2118 = new VarTypeRep();
      final VarTypeRep freshTypeVar_2119 = new VarTypeRep();

      final TypeRep givenType = new BaseTypeRep("silver:core:OriginInfo");
      // unify may bind variables inside resultType. A mismatch, such as a request for a list type,
      // raises SilverError quoting both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:originAndRedexOriginInfo AST.");
      }

      if (childASTs.length != 4) {
        throw new SilverError("Production silver:core:originAndRedexOriginInfo expected 4 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[] { "silver:core:originNotes", "silver:core:originType" };
      // Arrays.equals is order- and length-sensitive. The names must be exactly originNotes then
      // originType, so a reversed pair is rejected as well as a missing or extra name.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:core:originAndRedexOriginInfo expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_origin = null, c_redex = null, c_redexNotes = null, c_newlyConstructed = null, a_silver_core_originNotes = null, a_silver_core_originType = null;

      // Children are reified in index order with the same rules. A failure is rewrapped in
      // ChildReifyTraceException with the production name, the child name, the count 4 and the
      // child's index, so the first bad child stops the whole reify.
      try {
        final ConsCell reify_rules = rules;
        final TypeRep reify_type = freshTypeVar_2118;
        final NAST reify_ast = childASTs[0];
        c_origin = Reflection.reify(reify_rules, reify_type, reify_ast);
      } catch (final SilverException __cause) {
        throw new ChildReifyTraceException("silver:core:originAndRedexOriginInfo", "origin", 4, 0, __cause);
      }
      try {
        final ConsCell reify_rules = rules;
        final TypeRep reify_type = freshTypeVar_2119;
        final NAST reify_ast = childASTs[1];
        c_redex = Reflection.reify(reify_rules, reify_type, reify_ast);
      } catch (final SilverException __cause) {
        throw new ChildReifyTraceException("silver:core:originAndRedexOriginInfo", "redex", 4, 1, __cause);
      }
      try {
        final ConsCell reify_rules = rules;
        // redexNotes must reify as a list of OriginNote; this type is fixed, unlike the variables
        // used for origin and redex.
        final TypeRep reify_type = new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:OriginNote"));
        final NAST reify_ast = childASTs[2];
        c_redexNotes = Reflection.reify(reify_rules, reify_type, reify_ast);
      } catch (final SilverException __cause) {
        throw new ChildReifyTraceException("silver:core:originAndRedexOriginInfo", "redexNotes", 4, 2, __cause);
      }
      try {
        final ConsCell reify_rules = rules;
        // newlyConstructed must reify as Boolean.
        final TypeRep reify_type = new BaseTypeRep("Boolean");
        final NAST reify_ast = childASTs[3];
        c_newlyConstructed = Reflection.reify(reify_rules, reify_type, reify_ast);
      } catch (final SilverException __cause) {
        throw new ChildReifyTraceException("silver:core:originAndRedexOriginInfo", "newlyConstructed", 4, 3, __cause);
      }
      // Annotation ASTs are read by position, which the name check above has already tied to
      // originNotes at 0 and originType at 1. Failures here use AnnotationReifyTraceException
      // instead.
      try {
        final ConsCell reify_rules = rules;
        final TypeRep reify_type = new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:OriginNote"));
        final NAST reify_ast = annotationASTs[0];
        a_silver_core_originNotes = Reflection.reify(reify_rules, reify_type, reify_ast);
      } catch (final SilverException __cause) {
        throw new AnnotationReifyTraceException("silver:core:originAndRedexOriginInfo", "silver:core:originNotes", __cause);
      }
      try {
        final ConsCell reify_rules = rules;
        final TypeRep reify_type = new BaseTypeRep("silver:core:OriginInfoType");
        final NAST reify_ast = annotationASTs[1];
        a_silver_core_originType = Reflection.reify(reify_rules, reify_type, reify_ast);
      } catch (final SilverException __cause) {
        throw new AnnotationReifyTraceException("silver:core:originAndRedexOriginInfo", "silver:core:originType", __cause);
      }
      // The reified node has no forward and is not marked as a unique invocation.
      return new PoriginAndRedexOriginInfo(/* forward */null, /* isUniqueInvocation */false, c_origin, c_redex, c_redexNotes, c_newlyConstructed, a_silver_core_originNotes, a_silver_core_originType);
    }

    @Override
    public PoriginAndRedexOriginInfo constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_origin = children[counter];
      counter++;
      final Object c_redex = children[counter];
      counter++;
      final Object c_redexNotes = children[counter];
      counter++;
      final Object c_newlyConstructed = children[counter];
      counter++;
      counter = 0;
      final Object a_silver_core_originNotes = annos[counter];
      counter++;
      final Object a_silver_core_originType = annos[counter];
      counter++;
      return new PoriginAndRedexOriginInfo(/* forward */null, /* isUniqueInvocation */false, c_origin, c_redex, c_redexNotes, c_newlyConstructed, a_silver_core_originNotes, a_silver_core_originType);
    }

    @Override
    public String getName() {
      return "silver:core:originAndRedexOriginInfo";
    }

    @Override
    public RTTIManager.Nonterminalton<NOriginInfo> getNonterminalton() {
      return NOriginInfo.nonterminalton;
    }

    /**
     * The a and b in this signature correspond to the two fresh type variables used for origin and
     * redex in getType and reify.
     */
    @Override
    public String getTypeUnparse() {
      return "top::OriginInfo ::= origin::a redex::b redexNotes::[OriginNote] newlyConstructed::Boolean ";
    }

    /**
     * Must agree with childNames and the four-child check in reify.
     */
    @Override
    public int getChildCount() {
      return 4;
    }

    /**
     * Matches the two names in expectedAnnotationNames.
     */
    @Override
    public int getAnnoCount() {
      return 2;
    }

    public String[] getOccursInh() {
      return PoriginAndRedexOriginInfo.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PoriginAndRedexOriginInfo.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PoriginAndRedexOriginInfo.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PoriginAndRedexOriginInfo.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PoriginAndRedexOriginInfo> getProdleton() {
    return prodleton;
  }

  public final static NodeFactory<NOriginInfo> factory = new Factory();

  public final static class Factory extends NodeFactory<NOriginInfo> {
    public Factory() {
      super();
    }

    /**
     * Children are picked by the i_ constants, and annotations by position, 0 as originNotes and 1
     * as originType, matching the constructor's parameter order.
     */
    @Override
    public final NOriginInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PoriginAndRedexOriginInfo(children[i_origin], children[i_redex], children[i_redexNotes], children[i_newlyConstructed], annotations[0], annotations[1]);
    }

    /**
     * Curried function type: a four-argument function with named originNotes and originType,
     * applied in turn to a, b, a list of OriginNote, Boolean, then the two annotation types, and
     * finally returning OriginInfo. Fresh variables are made on each call.
     */
    @Override
    public final AppTypeRep getType() {
      final VarTypeRep freshTypeVar_2118 = new VarTypeRep();
      final VarTypeRep freshTypeVar_2119 = new VarTypeRep();
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { "originNotes", "originType" }), freshTypeVar_2118), freshTypeVar_2119), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:OriginNote"))), new BaseTypeRep("Boolean")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:OriginNote"))), new BaseTypeRep("silver:core:OriginInfoType")), new BaseTypeRep("silver:core:OriginInfo"));
    }

    @Override
    public final String toString() {
      return "silver:core:originAndRedexOriginInfo";
    }
  }
}
