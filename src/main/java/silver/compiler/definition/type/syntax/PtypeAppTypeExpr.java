/*
 * Defines the type-application node of the type-expression tree. Its children are an already
 * decorated type expression `ty` and a bracketed argument list `tl`, and the node carries the
 * attribute equations the attribute-grammar runtime evaluates on it. The equation tables are
 * static and shared by every instance, and they stay empty until
 * initProductionAttributeDefinitions fills them, so that method must run before any instance's
 * attributes are demanded. The locals tlCount, tlKinds and kindErrors compare the number and kinds
 * of the supplied arguments with the argument kinds of ty's type. kindErrors both feeds the errors
 * collection and decides whether typerep is the applied type or an error type. tl receives the
 * expected argument kinds when ty is a resolved nominal name, and Prodleton and Factory let the
 * runtime rebuild or invoke the production reflectively with the same two-child shape.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.type.NKind;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PerrorType;
import silver.compiler.definition.type.PprettyKind;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semiring_Integer;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pimplode;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.core.Ptake;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Application of ty to the bracketed arguments in tl. All equations live in the static tables
 * below rather than on instances, so the per-instance state declared here is just the two child
 * fields.
 */
public final class PtypeAppTypeExpr extends NTypeExpr {
  /**
   * Child positions used by getChild, isChildDecorable and the equation tables: ty is position 0
   * and tl is position 1, matching the order of childNames and of the constructor arguments.
   */
  public static final int i_ty = 0;
  public static final int i_tl = 1;
  public static final String[] childNames = { "ty", "tl" };
  /**
   * ty's entry is null, and only tl names a nonterminal. ty's declared type, Decorated TypeExpr,
   * appears instead in getTypeUnparse and in the factory's function type.
   */
  public static final String[] childTypes = { null, "silver:compiler:definition:type:syntax:BracketedTypeExprs" };
  /**
   * Number of local attributes of this production, taken from Init. It sizes every per-local array
   * below, which are indexed by the Init keys for tlCount, tlKinds and kindErrors.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_typeAppTypeExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Inherited equations indexed first by child, then by attribute. Only tl gets a row (in the
   * static block), so the ty row stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // tl is decorated by this node, so it needs one slot per inherited attribute of
    // BracketedTypeExprs. ty arrives decorated and gets no row.
    childInheritedAttributes[i_tl] = new Lazy[NBracketedTypeExprs.num_inh_attrs];

  }

  /**
   * Each child field first holds whatever was passed in, possibly a thunk, and its getter
   * overwrites it with the demanded value.
   */
  private Object child_ty;
  private Object child_tl;

  /**
   * Primary constructor. The other three overloads default origin to null and isUniqueInvocation
   * to false.
   */
  public PtypeAppTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_ty, final Object child_tl) {
    super(origin, isUniqueInvocation);
    this.child_ty = child_ty;
    this.child_tl = child_tl;
  }

  public PtypeAppTypeExpr(final NOriginInfo origin, final Object child_ty, final Object child_tl) {
    this(origin, false, child_ty, child_tl);
  }

  public PtypeAppTypeExpr(final boolean isUniqueInvocation, final Object child_ty, final Object child_tl) {
    this(null, isUniqueInvocation, child_ty, child_tl);
  }

  public PtypeAppTypeExpr(final Object child_ty, final Object child_tl) {
    this(null, child_ty, child_tl);
  }

  /**
   * Forces the stored value with Util.demand and writes it back, so later calls skip the thunk.
   * The cast requires ty to already be a DecoratedNode, which matches isChildDecorable answering
   * false for it.
   */
  public final DecoratedNode getChild_ty() {
    final DecoratedNode result = (DecoratedNode)Util.demand(child_ty);
    child_ty = result;
    return result;
  }

  /**
   * Same demand-and-cache step as getChild_ty, but tl is an undecorated BracketedTypeExprs that
   * this node decorates itself.
   */
  public final NBracketedTypeExprs getChild_tl() {
    final NBracketedTypeExprs result = (NBracketedTypeExprs)Util.demand(child_tl);
    child_tl = result;
    return result;
  }

  /**
   * Only tl is decorated with this node's inherited equations. ty arrives decorated, and any index
   * other than 0 or 1 also reports false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    return switch (index) {
    case i_ty -> false;
    case i_tl -> true;
    default -> false;
    };
  }

  /**
   * Forces the child through its getter. An unknown index gives null rather than throwing.
   */
  @Override
  public Object getChild(final int index) {
    return switch (index) {
    case i_ty -> getChild_ty();
    case i_tl -> getChild_tl();
    default -> null;
    };
  }

  /**
   * Returns the stored field without forcing it, so the result may still be an unevaluated thunk
   * if the matching getter has not run yet.
   */
  @Override
  public Object getChildLazy(final int index) {
    return switch (index) {
    case i_ty -> child_ty;
    case i_tl -> child_tl;
    default -> null;
    };
  }

  /**
   * No child has a decoration site in this production, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    return switch (index) {
    default -> null;
    };
  }

  /**
   * Fixed at two, matching childNames, getChildCount and the two child fields.
   */
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Rebuilds an undecorated copy from a decorated context. ty is taken in decorated form because
   * this production stores it decorated. tl is taken undecorated so the copy can decorate it
   * again.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PtypeAppTypeExpr(origin, context.childDecoratedLazy(i_ty), context.childUndecoratedLazy(i_tl));
  }

  /**
   * This production never forwards, so evalForward throws an internal error if anything calls it.
   */
  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:type:syntax:typeAppTypeExpr erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  @Override
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  @Override
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  @Override
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "silver:compiler:definition:type:syntax:typeAppTypeExpr"; }

  /**
   * Copies this node with origin notes. When a redex is given, the new origin records both this
   * node and the redex; otherwise it records only this node.
   */
  @Override
  @SuppressWarnings("unchecked")
  public NTypeExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi =
      (redex != null) ?
        new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT) :
        new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    // ty is passed through as the same stored value. tl is recursively duplicated with no redex
    // and the same notes.
    return new PtypeAppTypeExpr(oi, child_ty, getChild_tl().duplicate(null, notes));
  }

  /**
   * Keeps both children exactly as stored, neither forced nor duplicated, and attaches the given
   * origin.
   */
  @Override
  public NTypeExpr updateOriginInfo(final NOriginInfo oi) {
    return new PtypeAppTypeExpr(oi, child_ty, child_tl);
  }

  /**
   * Single shared descriptor through which the runtime type information machinery reflects on this
   * production.
   */
  public static final RTTIManager.Prodleton<PtypeAppTypeExpr> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PtypeAppTypeExpr> getProdleton() { return prodleton; }

  public static final class Prodleton extends RTTIManager.Prodleton<PtypeAppTypeExpr> {
    /**
     * Rebuilds a node from an AST in three steps. It checks that the expected result type unifies
     * with TypeExpr, that there are exactly two children and that there are no annotations. It
     * then reifies each child against its declared type.
     */
    @Override
    public PtypeAppTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and annotation ASTs are parallel arrays. This length check runs only when
      // assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", " + "but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:typeAppTypeExpr AST.");
      // Exactly two child ASTs are required, in the order ty then tl. Any other count is an error
      // naming the count found.
      if (childASTs.length != 2) throw new SilverError("Production silver:compiler:definition:type:syntax:typeAppTypeExpr expected 2 child(ren), " + "but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = {};
      // The expected annotation list is empty, so any annotation name at all makes the arrays
      // differ and raises an error.
      if (!(Arrays.equals(annotationNames, expectedAnnotationNames))) throw new SilverError("Production silver:compiler:definition:type:syntax:typeAppTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), " + "but got " + Util.namesToString(annotationNames, "none") + ".");
      Object child_ty = null;
      Object child_tl = null;
      try {
        // ty is reified as Decorated TypeExpr, matching the constructor's expectation that
        // child_ty is already decorated. A failure is rethrown with the production name, the child
        // name, the child count of two and index 0.
        child_ty = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), childASTs[0]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:typeAppTypeExpr", "ty", 2, 0, e); }
      try {
        // tl is reified as a plain BracketedTypeExprs, which this node decorates later. Its
        // failures are reported with index 1.
        child_tl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs"), childASTs[1]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:typeAppTypeExpr", "tl", 2, 1, e); }
      // The reified node's origin points at the source AST and the rules, marked as set by
      // reification.
      return new PtypeAppTypeExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_ty, child_tl);
    }

    @Override
    public String getName() { return "silver:compiler:definition:type:syntax:typeAppTypeExpr"; }
    @Override
    public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() { return NTypeExpr.nonterminalton; }
    /**
     * Takes the first two entries of children in order as ty and tl, and builds the node with no
     * origin.
     */
    @Override
    public PtypeAppTypeExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object child_ty = children[counter++];
      final Object child_tl = children[counter++];
      counter = 0;
      return new PtypeAppTypeExpr(child_ty, child_tl);
    }
    @Override
    public int getChildCount() { return 2; }
    @Override
    public int getAnnoCount() { return 0; }

    @Override
    public String getTypeUnparse() { return "top::TypeExpr ::= ty::Decorated TypeExpr tl::BracketedTypeExprs "; }

    public String[] getOccursInh() { return occurs_inh; }
    @Override
    public String[] getChildNames() { return childNames; }
    @Override
    public String[] getChildTypes() { return childTypes; }
    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

  }

  /**
   * Every instance reports the plain TypeExpr nonterminal type, whatever its children are.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
  }

  /**
   * Function-valued form of the production, so it can be passed around and invoked like any other
   * function value.
   */
  public static final class Factory extends NodeFactory<NTypeExpr> {
    /**
     * Builds a node from positional children 0 and 1, with a fresh construction origin made from
     * the caller's origin context.
     */
    @Override
    public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PtypeAppTypeExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried function type: FunctionTypeRep of arity two, applied to Decorated TypeExpr, then
      // BracketedTypeExprs, then the TypeExpr result.
      return
        new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
              new FunctionTypeRep(2, new String[0]),
              new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"))),
            new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs")),
          new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:type:syntax:typeAppTypeExpr";
    }
  }
  /**
   * Shared factory instance exposing the production as a value.
   */
  public static final NodeFactory<NTypeExpr> factory = new Factory();

  /**
   * Fills the static equation tables. Every slot starts null, so this must run before any
   * instance's attributes are demanded. For a collection attribute, the slot is created only if
   * still null, then extended with addPiece.
   */
  static void initProductionAttributeDefinitions() {
    // Attribute definitions
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] =
      new Lazy() {
        // unparse is ty's unparse followed directly by tl's. Child 0 is read as-is because it is
        // already decorated, while child 1 is read through the decoration this node gives it.
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs)}, null);
        }
        // Reports where this equation is written in the grammar source. Every Lazy in this method
        // carries such a location.
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv", Integer.valueOf(278), Integer.valueOf(16), Integer.valueOf(278), Integer.valueOf(40), Integer.valueOf(10804), Integer.valueOf(10828));
        }
      };

    // typerep is the applied type only when kindErrors is the empty list: appTypes then receives
    // ty's typerep and tl's list of types. Any kind mismatch instead yields an error type, so a
    // mis-kinded application never yields an applied type here.
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] =
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_288_8_kindErrors__ON__silver_compiler_definition_type_syntax_typeAppTypeExpr)).booleanValue()?((NodeFactory)Util.uncheckedCast(silver.compiler.definition.type.Init.global_appTypes.eval())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsSynthesizedLazy(0, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs)}, null):new PerrorType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv", Integer.valueOf(280), Integer.valueOf(16), Integer.valueOf(280), Integer.valueOf(88), Integer.valueOf(10847), Integer.valueOf(10919));
        }
      };

    // mentionedAliases is a collection attribute. Its slot is created here if still null, or
    // reused if it already holds a collection, and this production adds one piece to it.
    synthesizedAttributes[Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_type_syntax_TypeExpr] =
      (synthesizedAttributes[Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_type_syntax_TypeExpr] == null)?new CAmentionedAliases(Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_type_syntax_TypeExpr):synthesizedAttributes[Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_type_syntax_TypeExpr];
    // Modify Collection Attribute
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_type_syntax_TypeExpr]).
      addPiece(new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // The piece passes ty's mentionedAliases straight through. tl contributes nothing to
          // this collection from this production.
          return ((DecoratedNode)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_type_syntax_TypeExpr);
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv", Integer.valueOf(282), Integer.valueOf(26), Integer.valueOf(282), Integer.valueOf(45), Integer.valueOf(10948), Integer.valueOf(10967));
        }
      });

    // errors receives two pieces from this production: ty's own errors here, and kindErrors
    // further down. Both go into the same collection object.
    synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] =
      (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] == null)?new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr):synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr];
    // Modify Collection Attribute
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr]).
      addPiece(new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return ((DecoratedNode)context.childAsIs(0)).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv", Integer.valueOf(284), Integer.valueOf(16), Integer.valueOf(284), Integer.valueOf(25), Integer.valueOf(10986), Integer.valueOf(10995));
        }
      });

    // Local Attribute definitions
    localAttributes[Init.silver_compiler_definition_type_syntax_TypeExpr_sv_286_8_tlCount__ON__silver_compiler_definition_type_syntax_typeAppTypeExpr] =
      new Lazy() {
        // tlCount is the length of tl's types plus tl's missingCount. With two types and a
        // missingCount of 1, tlCount is 3. This is the count compared against ty's argument kinds
        // and the count handed to constructorKind.
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new Isilver_core_Semiring_Integer().getMember_add().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
	return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs)}, null);
}}), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs)}, null);
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv", Integer.valueOf(286), Integer.valueOf(27), Integer.valueOf(286), Integer.valueOf(61), Integer.valueOf(11025), Integer.valueOf(11059));
        }
      };

    // tlKinds maps each entry of tl's types to its kindrep, keeping their order. Only listed types
    // contribute, so its length is below tlCount whenever missingCount is nonzero.
    localAttributes[Init.silver_compiler_definition_type_syntax_TypeExpr_sv_287_8_tlKinds__ON__silver_compiler_definition_type_syntax_typeAppTypeExpr] =
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<NKind>() {
		@Override
		public final NKind invoke(final OriginContext originCtx, final Object[] params, final Object[] namedParams) {
		  // Each Type is decorated with this node's context and no inherited attributes before its
		  // kindrep is read.
		  return originCtx.attrAccessCopy((NKind)((Decorable)Util.demandIndex(params, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
		}
		@Override
		public final TypeRep getType() {
		  return
		    new AppTypeRep(
		      new AppTypeRep(
		        new FunctionTypeRep(1, new String[0]),
		        new BaseTypeRep("silver:compiler:definition:type:Type")),
		      new BaseTypeRep("silver:compiler:definition:type:Kind"));
		}
		@Override
		public final String toString() {
		  return "lambda at silver:compiler:definition:type:syntax:TypeExpr.sv:287:30";
		}
	}, context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs)}, null);
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv", Integer.valueOf(287), Integer.valueOf(26), Integer.valueOf(287), Integer.valueOf(51), Integer.valueOf(11087), Integer.valueOf(11112));
        }
      };

    // kindErrors holds at most one error. First, tlCount must equal the length of argKinds of the
    // kind of ty's typerep. Only when the counts agree is the second, kind-by-kind check made.
    // When both checks pass, the result is the empty list.
    localAttributes[Init.silver_compiler_definition_type_syntax_TypeExpr_sv_288_8_kindErrors__ON__silver_compiler_definition_type_syntax_typeAppTypeExpr] =
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Integer inequality between tlCount and the number of argument kinds. For example, ty
          // whose kind has two argument kinds with tlCount 1 compares 1 against 2, which is true
          // and selects the count message.
          return ((Boolean)new Isilver_core_Eq_Integer().getMember_neq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_286_8_tlCount__ON__silver_compiler_definition_type_syntax_typeAppTypeExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
	return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
		return ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NKind)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)((DecoratedNode)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_argKinds__ON__silver_compiler_definition_type_Kind);
}})}, null);
}})}, null)).booleanValue()?new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
	// Count message, built against this node's origin: ty's unparse, " has kind ", the
	// pretty-printed kind, ", but there are ", tlCount as text, and " type arguments supplied
	// here."
	return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" has kind "), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
		return PprettyKind.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
		return new OriginContext(context.getNode(), null).attrAccessCopy((NKind)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)((DecoratedNode)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
}}));
}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(", but there are "), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
		return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_286_8_tlCount__ON__silver_compiler_definition_type_syntax_typeAppTypeExpr)}, null);
}}), new StringCatter(" type arguments supplied here.")}, null);
}})}, null);
}})}, null);
}})}, null);
}})}, null);
}}));
}}), ConsCell.nil):((Boolean)((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind)).getMember_neq())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
	// Second check: take the first length(tlKinds) argument kinds and compare that prefix with
	// tlKinds by list inequality over Kind equality. With argKinds [k1, k2], one supplied type of
	// kind k1 and missingCount 1, tlCount is 2, the prefix is [k1], and no error results.
	return Ptake.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
		return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_287_8_tlKinds__ON__silver_compiler_definition_type_syntax_typeAppTypeExpr)}, null);
}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
		return ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NKind)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)((DecoratedNode)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_argKinds__ON__silver_compiler_definition_type_Kind);
}}));
}}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_287_8_tlKinds__ON__silver_compiler_definition_type_syntax_typeAppTypeExpr)}, null)).booleanValue()?new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
	// Kind message: ty's unparse, its pretty-printed kind, then every supplied argument kind
	// pretty-printed and joined with ", ".
	return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" has kind "), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
		return PprettyKind.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
		return new OriginContext(context.getNode(), null).attrAccessCopy((NKind)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)((DecoratedNode)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
}}));
}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(", but argument(s) have kind(s) "), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
		return Pimplode.invoke(new OriginContext(context.getNode(), null), new StringCatter(", "), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
		// map applies prettyKind's factory to each entry of tlKinds before implode joins the
		// results.
		return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{PprettyKind.factory, context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_287_8_tlKinds__ON__silver_compiler_definition_type_syntax_typeAppTypeExpr)}, null);
}}));
}})}, null);
}})}, null);
}})}, null);
}})}, null);
}}));
}}), ConsCell.nil):ConsCell.nil;
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv", Integer.valueOf(289), Integer.valueOf(4), Integer.valueOf(293), Integer.valueOf(11), Integer.valueOf(11150), Integer.valueOf(11628));
        }
      };

    // The errors slot is already filled above, so this reuses the same collection and adds
    // kindErrors as its second piece.
    synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] =
      (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] == null)?new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr):synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr];
    // Modify Collection Attribute
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr]).
      addPiece(new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.localAsIs(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_288_8_kindErrors__ON__silver_compiler_definition_type_syntax_typeAppTypeExpr);
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv", Integer.valueOf(294), Integer.valueOf(16), Integer.valueOf(294), Integer.valueOf(26), Integer.valueOf(11646), Integer.valueOf(11656));
        }
      });
    // Inherited Attribute Equations
    childInheritedAttributes[i_tl][Init.silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] =
      new Lazy() {
        // Inherited equation for tl's appArgKinds, found by matching on ty. If ty, or a node it
        // forwards to, is a nominal type expression whose lookupType found a declaration, the
        // result is argKinds of that declaration's kindrep. Otherwise it is the empty list.
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
	// The scrutinee is ty taken as-is, since it is already decorated.
	Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
		return (DecoratedNode)context.childAsIs(0);
}});
	return (ConsCell)new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
		// Fallback shared by every failed clause. Evaluating it yields the empty list.
		Thunk<Object> matchFail = new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
		return (ConsCell)new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
		new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
		return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:TypeExpr.sv:297:4\n")));
		}});
		return ConsCell.nil;
}}).eval();
}});
	return new PatternLazy<DecoratedNode, ConsCell>() {
          @Override
          public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
            // Walks the forwarding chain: a node that is not a nominal type expression is replaced
            // by its forward and retried. Only a node with no forward ends in the fallback.
            while (true) {
             final DecoratedNode scrutinee = scrutineeIter;
              final Node scrutineeNode = scrutinee.getNode();

              if (scrutineeNode instanceof PnominalTypeExpr) {
                  	// set up pattern match variables
                  	final Thunk<DecoratedNode> matchedQName = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
		return scrutinee.childDecorated(0);
}});

                  	return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
		// try the remaining clauses of this lazy pattern match, for patterns for the rest of `scrutineeNode`
		final Thunk<ConsCell> nominalMatchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
		return (ConsCell)matchFail.eval();
}});
		return (((Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
		Thunk<DecoratedNode> qName = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
		return (DecoratedNode)matchedQName.eval();
}});
		// The guard reads found from qName's lookupType, so a name that did not resolve drops to
		// the fallback instead of reading a declaration.
		return (Boolean)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)qName.eval().synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup);
}}).eval()).booleanValue())?(ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
		Thunk<DecoratedNode> qName = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
		return (DecoratedNode)matchedQName.eval();
}});
		// The declaration's kindrep is decorated with this context, and its argKinds list is what
		// tl receives.
		return (ConsCell)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NKind)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)qName.eval().synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_env_TypeDclInfo))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_argKinds__ON__silver_compiler_definition_type_Kind);
}}).eval():nominalMatchFail.eval();
}}).eval();
              } else {
                  if (scrutineeIter.getNode().hasForward()) {
                    scrutineeIter = scrutineeIter.forward();
                    continue;
                  }
                  // no forward from this node, so we've reached the end.
                  return (ConsCell)matchFail.eval();
              }
           }
         }
       }.eval(context, (DecoratedNode)matchExpr.eval());
}}).eval();
}}).eval();
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv", Integer.valueOf(297), Integer.valueOf(4), Integer.valueOf(300), Integer.valueOf(7), Integer.valueOf(11682), Integer.valueOf(11800));
        }
      };

    // Modify Collection Attribute
    synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_TypeExpr] =
      (synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_TypeExpr] == null)?new CAlexicalTyVarKinds(Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_TypeExpr):synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_TypeExpr];
    // Modify Collection Attribute
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_TypeExpr]).
      addPiece(new Lazy() {
        // lexicalTyVarKinds piece chosen by matching ty through its forwards. A resolved nominal
        // name yields tl's appLexicalTyVarKinds. A type variable yields one pair of its lexeme
        // with a constructor kind. Anything else, including an unresolved nominal name, yields the
        // empty list.
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
	Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
		return (DecoratedNode)context.childAsIs(0);
}});
	return (ConsCell)new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
		Thunk<Object> matchFail = new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
		return (ConsCell)new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
		new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
		return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:TypeExpr.sv:302:4\n")));
		}});
		return ConsCell.nil;
}}).eval();
}});
	return new PatternLazy<DecoratedNode, ConsCell>() {
          @Override
          public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
            while (true) {
             final DecoratedNode scrutinee = scrutineeIter;
              final Node scrutineeNode = scrutinee.getNode();

              if (scrutineeNode instanceof PnominalTypeExpr) {
                  	// set up pattern match variables
                  	final Thunk<DecoratedNode> matchedQName = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
		return scrutinee.childDecorated(0);
}});

                  	return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
		// try the remaining clauses of this lazy pattern match, for patterns for the rest of `scrutineeNode`
		final Thunk<ConsCell> nominalMatchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
		return (ConsCell)matchFail.eval();
}});
		return (((Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
		Thunk<DecoratedNode> qName = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
		return (DecoratedNode)matchedQName.eval();
}});
		// Same resolution guard as in the appArgKinds match. A false result goes to the fallback
		// and yields the empty list.
		return (Boolean)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)qName.eval().synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup);
}}).eval()).booleanValue())?(ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
		new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
		return (DecoratedNode)matchedQName.eval();
}});
		// tl is read as decorated by this node, the same decoration that receives the appArgKinds
		// equation defined above.
		return (ConsCell)context.childDecorated(1)
		                    		.synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_appLexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
}}).eval():nominalMatchFail.eval();
}}).eval();
              } else {
              if (scrutineeNode instanceof PtypeVariableTypeExpr) {
                  	// set up pattern match variables
                  	final Thunk<TIdLower_t> matchedTv = new Thunk<TIdLower_t>(new Thunk.Evaluable<TIdLower_t>() { public final TIdLower_t eval() {
		// The variable's token is child 0 of the type-variable expression, read as-is.
		return (TIdLower_t)scrutinee.childAsIs(0);
}});

                  	return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
		new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
		return (ConsCell)matchFail.eval();
}});
		return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
		Thunk<TIdLower_t> tv = new Thunk<TIdLower_t>(new Thunk.Evaluable<TIdLower_t>() { public final TIdLower_t eval() {
		return (TIdLower_t)matchedTv.eval();
}});
		// Single-element list. Its first component is the variable's lexeme, and its second is a
		// thunk that builds the kind only when demanded.
		return new ConsCell(
		                    		new Ppair(
		                    			false,
		                    			tv.eval().lexeme,
		                    			new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
		// The kind comes from constructorKind applied to tlCount. For a variable given three
		// arguments with no missing ones, it receives 3.
		return ((NodeFactory)Util.uncheckedCast(silver.compiler.definition.type.Init.global_constructorKind.eval())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_286_8_tlCount__ON__silver_compiler_definition_type_syntax_typeAppTypeExpr)}, null);
}})),
		                    		ConsCell.nil
		                    		);
}}).eval();
}}).eval();
              } else {
                  // Same forward-following step as in the appArgKinds match, with the empty-list
                  // fallback once no forward remains.
                  if (scrutineeIter.getNode().hasForward()) {
                    scrutineeIter = scrutineeIter.forward();
                    continue;
                  }
                  // no forward from this node, so we've reached the end.
                  return (ConsCell)matchFail.eval();
              }
              }
           }
         }
       }.eval(context, (DecoratedNode)matchExpr.eval());
}}).eval();
}}).eval();
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv", Integer.valueOf(302), Integer.valueOf(4), Integer.valueOf(311), Integer.valueOf(7), Integer.valueOf(11833), Integer.valueOf(12227));
        }
      });

  }

}// end of PtypeAppTypeExpr
