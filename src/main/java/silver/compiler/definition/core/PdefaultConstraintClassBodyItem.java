/*
 * Defines the class-body item `id :: cl => ty = e;`, which declares a class member with its own
 * constraint list, its type and a default expression. Each instance holds only its origin and
 * eight child slots. All attribute equations sit in static tables that
 * `initProductionAttributeDefinitions` fills, and the shared decoration machinery reads those
 * tables through the getters. The local `fName`, built from the grammar name and `id`, feeds the
 * class-member pair, the environment definition, the duplicate-name error and the frame of `e`.
 * `boundVars` collects the type variables of the class head, of `cl` and of `ty`, and feeds the
 * constraint position given to `cl` and the definition. The nested `Factory` and `Prodleton` build
 * instances from plain child arrays or from reified ASTs.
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

import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.PclassMemberDef;
import silver.compiler.definition.env.PgetValueDclAll;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.env.PoccursEnv;
import silver.compiler.definition.env.PsearchEnvTree;
import silver.compiler.definition.flow.driver.PconstructAnonymousGraph;
import silver.compiler.definition.type.NContext;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PinstContext;
import silver.compiler.definition.type.PsetUnionTyVarsAll;
import silver.compiler.definition.type.syntax.NConstraintList;
import silver.compiler.definition.type.syntax.NConstraintPosition;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PclassMemberPos;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Apart from the child fields, all state is static and shared by every instance. An entry left
 * null in a table means this production gives no equation for that attribute.
 */
public final class PdefaultConstraintClassBodyItem extends NClassBodyItem {
  /**
   * Child index constants. They match positions in `childNames`, `childTypes`, the `getChild` and
   * `getChildLazy` switches and the order in `reify`. Even indices are nonterminal children that
   * get decorated; odd indices are terminal tokens.
   */
  public static final int i_id = 0;
  public static final int i__G_6 = 1;
  public static final int i_cl = 2;
  public static final int i__G_4 = 3;
  public static final int i_ty = 4;
  public static final int i__G_2 = 5;
  public static final int i_e = 6;
  public static final int i__G_0 = 7;
  /**
   * Odd entries are the underscore names used for the token children. In `childTypes` those same
   * odd slots are null, so only the four nonterminal children carry a type name.
   */
  public static final String[] childNames = {"id", "_G_6", "cl", "_G_4", "ty", "_G_2" ,"e", "_G_0"};
  public static final String[] childTypes = {"silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:ConstraintList", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null};
  /**
   * Each child field first holds whatever the constructor got, which may be an unevaluated thunk.
   * The matching getter overwrites it with the forced value, so the field is typed Object to
   * accept both forms.
   */
  private Object child_id;
  private Object child_colonColon;
  private Object child_cl;
  private Object child_ctxArrow;
  private Object child_ty;
  private Object child_equal;
  private Object child_e;
  private Object child_semi;
  /**
   * Size of every local-indexed table below. `occurs_local` gives the name of the local at the
   * same index, for `getNameOfLocalAttr`.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the synthesized-attribute numbers of ClassBodyItem. Slots stay null until
   * `initProductionAttributeDefinitions` stores an equation, and slots it never touches stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NClassBodyItem.num_syn_attrs];
  /**
   * One row per child position. The static block allocates rows only for children 0, 2, 4 and 6,
   * so rows 1, 3, 5 and 7 stay null because token children receive no inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
  static {
    // Each allocated row is sized by the inherited-attribute count of that child's nonterminal
    // type, so an equation index must be valid for that type.
    childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NConstraintList.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NTypeExpr.num_inh_attrs];
    childInheritedAttributes[6] = new Lazy[NExpr.num_inh_attrs];
  }
  /**
   * These local tables are sized together by `num_local_attrs` and share the same local index. An
   * entry is filled only for the locals that `initProductionAttributeDefinitions` defines.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized to the inherited attributes of ClassBodyItem and returned as is by
   * `getForwardInheritedAttributes`. No entry is written in this file, and `hasForward` is false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NClassBodyItem.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, all -1, with the same eight-position layout as the child indices.
   */
  public static final int[] childInhContextTypeVars   = new int[] { -1, -1, -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Full constructor that the three shorter ones delegate to. Children are stored without being
   * forced, so passing thunks keeps them unevaluated until first demanded.
   */
  public PdefaultConstraintClassBodyItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object c_colonColon, final Object c_cl, final Object c_ctxArrow, final Object c_ty, final Object c_equal, final Object c_e, final Object c_semi) {
    super(origin, isUniqueInvocation);
    this.child_id = c_id;
    this.child_colonColon = c_colonColon;
    this.child_cl = c_cl;
    this.child_ctxArrow = c_ctxArrow;
    this.child_ty = c_ty;
    this.child_equal = c_equal;
    this.child_e = c_e;
    this.child_semi = c_semi;
  }
  /**
   * Sets `isUniqueInvocation` to false.
   */
  public PdefaultConstraintClassBodyItem(final NOriginInfo origin, final Object c_id, final Object c_colonColon, final Object c_cl, final Object c_ctxArrow, final Object c_ty, final Object c_equal, final Object c_e, final Object c_semi) {
    this(origin, false, c_id, c_colonColon, c_cl, c_ctxArrow, c_ty, c_equal, c_e, c_semi);
  }
  /**
   * Sets the origin to null, for callers without origin tracking.
   */
  public PdefaultConstraintClassBodyItem(final boolean isUniqueInvocation, final Object c_id, final Object c_colonColon, final Object c_cl, final Object c_ctxArrow, final Object c_ty, final Object c_equal, final Object c_e, final Object c_semi) {
    this(null, isUniqueInvocation, c_id, c_colonColon, c_cl, c_ctxArrow, c_ty, c_equal, c_e, c_semi);
  }
  /**
   * Sets the origin to null and `isUniqueInvocation` to false.
   */
  public PdefaultConstraintClassBodyItem(final Object c_id, final Object c_colonColon, final Object c_cl, final Object c_ctxArrow, final Object c_ty, final Object c_equal, final Object c_e, final Object c_semi) {
    this(null, c_id, c_colonColon, c_cl, c_ctxArrow, c_ty, c_equal, c_e, c_semi);
  }
  /**
   * Forces the name child on first call with `Util.demand`, caches the result back in the field,
   * and casts it to NName. A value of another type fails the cast here.
   */
  public final NName getChild_id() {
    final NName result = (NName) Util.demand(child_id);
    child_id = result;
    return result;
  }
  /**
   * Token getter with the same force-and-cache pattern as the nonterminal getters.
   */
  public final TColonColon_t getChild__G_6() {
    final TColonColon_t result = (TColonColon_t) Util.demand(child_colonColon);
    child_colonColon = result;
    return result;
  }
  /**
   * Forces and caches the constraint list. The decorated copy used by the equations comes from the
   * DecoratedNode context, not from this raw value.
   */
  public final NConstraintList getChild_cl() {
    final NConstraintList result = (NConstraintList) Util.demand(child_cl);
    child_cl = result;
    return result;
  }
  public final TCtxArrow_t getChild__G_4() {
    final TCtxArrow_t result = (TCtxArrow_t) Util.demand(child_ctxArrow);
    child_ctxArrow = result;
    return result;
  }
  public final NTypeExpr getChild_ty() {
    final NTypeExpr result = (NTypeExpr) Util.demand(child_ty);
    child_ty = result;
    return result;
  }
  public final TEqual_t getChild__G_2() {
    final TEqual_t result = (TEqual_t) Util.demand(child_equal);
    child_equal = result;
    return result;
  }
  public final NExpr getChild_e() {
    final NExpr result = (NExpr) Util.demand(child_e);
    child_e = result;
    return result;
  }
  public final TSemi_t getChild__G_0() {
    final TSemi_t result = (TSemi_t) Util.demand(child_semi);
    child_semi = result;
    return result;
  }
  /**
   * Even positions (name, constraints, type, expression) are decorable and odd token positions are
   * not. Any index outside 0..7 also gives false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return true;
      case 1: return false;
      case 2: return true;
      case 3: return false;
      case 4: return true;
      case 5: return false;
      case 6: return true;
      case 7: return false;
      default: return false;
    }
  }
  /**
   * Forces the child through its getter, so calling this may evaluate a pending thunk. An index
   * outside 0..7 returns null instead of throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild_id();
      case 1: return this.getChild__G_6();
      case 2: return this.getChild_cl();
      case 3: return this.getChild__G_4();
      case 4: return this.getChild_ty();
      case 5: return this.getChild__G_2();
      case 6: return this.getChild_e();
      case 7: return this.getChild__G_0();
      default: return null;
    }
  }
  /**
   * Returns the raw slot without forcing it, so the result may still be a thunk. Use this where
   * evaluation must not be triggered.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.child_id;
      case 1: return this.child_colonColon;
      case 2: return this.child_cl;
      case 3: return this.child_ctxArrow;
      case 4: return this.child_ty;
      case 5: return this.child_equal;
      case 6: return this.child_e;
      case 7: return this.child_semi;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index returns null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  /**
   * Counts all eight children, including the four tokens.
   */
  @Override
  public final int getNumberOfChildren() {
    return 8;
  }
  /**
   * Plain array lookup into the shared table. It returns null for attributes without an equation
   * and throws for an out-of-range index.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  /**
   * Looks up the inherited attributes supplied to a local by local index. Only locals with a row
   * here receive any.
   */
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Rebuilds the node with the undecorated forms of the four decorable children taken from the
   * decorated context. Token children and the origin are reused unchanged.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PdefaultConstraintClassBodyItem(this.origin, context.childUndecoratedLazy(0), this.child_colonColon, context.childUndecoratedLazy(2), this.child_ctxArrow, context.childUndecoratedLazy(4), this.child_equal, context.childUndecoratedLazy(6), this.child_semi);
  }
  /**
   * This production always defines its attributes directly and never forwards.
   */
  @Override
  public boolean hasForward() {
    return false;
  
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:defaultConstraintClassBodyItem erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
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
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:definition:core:defaultConstraintClassBodyItem";
  }
  /**
   * When a redex is given, the new origin records both this node and the redex; otherwise it
   * records only this node. In both cases the notes are passed along and the origin is flagged as
   * set at a new origin-tracking step.
   */
  @Override
  public NClassBodyItem duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      // The `notes` list is passed in two argument positions, so the same notes serve both
      // purposes of this origin record.
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Decorable children are duplicated; terminal children are shared.
    return new PdefaultConstraintClassBodyItem(
      oi,
      getChild_id().duplicate(null, notes), 
      this.child_colonColon,
      getChild_cl().duplicate(null, notes), 
      this.child_ctxArrow,
      getChild_ty().duplicate(null, notes), 
      this.child_equal,
      getChild_e().duplicate(null, notes), 
      this.child_semi);
  }
  /**
   * Swaps only the origin. All eight child slots are passed as they are, forced or not, so no
   * child is evaluated or copied.
   */
  @Override
  public NClassBodyItem updateOriginInfo(NOriginInfo oi) {
    return new PdefaultConstraintClassBodyItem(
      oi, 
      child_id,
      child_colonColon,
      child_cl,
      child_ctxArrow,
      child_ty,
      child_equal,
      child_e,
      child_semi);
  }
  /**
   * Runtime type of this node, the ClassBodyItem nonterminal, with no type arguments.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ClassBodyItem");
  }
  /*package protected*/ static void initProductionAttributeDefinitions() {
    /* defaultConstraintClassBodyItem.unparse [Production] */
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBodyItem] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // Ordinary equation, "top.unparse = id.name ++ " :: " ++ cl.unparse ++ " => " ++ ty.unparse ++ " = " ++ e.unparse ++ ";";"
        final OriginContext originCtx = context.originCtx;;
        // Builds a right-nested StringCatter chain. With name `f`, constraints unparsing to `C`,
        // type to `T` and expression to `E`, the result is `f :: C => T = E;`. Each child is
        // decorated through the context before its unparse or name is read.
        return new StringCatter((StringCatter)context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new StringCatter(new StringCatter(" :: "), new StringCatter((StringCatter)context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList), new StringCatter(new StringCatter(" => "), new StringCatter((StringCatter)context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new StringCatter(new StringCatter(" = "), new StringCatter((StringCatter)context.childDecorated(6).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(";"))))))));
      }
      // Source span of the equation, reported when this attribute shows up in error traces.
      @Override
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv", Integer.valueOf(151), Integer.valueOf(16), Integer.valueOf(151), Integer.valueOf(79), Integer.valueOf(5547), Integer.valueOf(5610)); }
    };
    /* defaultConstraintClassBodyItem.fName [Local] */
    localAttributes[Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // Ordinary equation, "local.fName = top.grammarName ++ ":" ++ id.name"
        final OriginContext originCtx = context.originCtx;;
        // `fName` is the grammar name, then ":" and then `id.name`. The inner append sits in a
        // Thunk, so the name is read only when the string is demanded. For grammar `a:b` and name
        // `f` it gives `a:b:f`. This fully qualified name is the key used by `classMembers`,
        // `defs`, the duplicate check and the frame.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(":"), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
        }})}, null);
      }
      @Override
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv", Integer.valueOf(153), Integer.valueOf(31), Integer.valueOf(153), Integer.valueOf(64), Integer.valueOf(5646), Integer.valueOf(5679)); }
    };
    /* defaultConstraintClassBodyItem.boundVars [Local] */
    localAttributes[Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // Ordinary equation, "local.boundVars = setUnionTyVarsAll(top.classHead.freeVariables :: map(\c -> c.freeVariables, cl.contexts) ++ [ty.typerep.freeVariables])"
        final OriginContext originCtx = context.originCtx;;
        // Takes the union of a list of type-variable lists. The list is built as the class head's
        // variables consed onto the mapped constraint variables, then appended with a one-element
        // list holding the type's variables, so the order is head, each constraint in order, then
        // `ty`.
        return PsetUnionTyVarsAll.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            // The first argument is a cons cell whose head is the class-head thunk and whose tail
            // is the mapped list. The second argument is the singleton list for `ty`, so the
            // append yields `head :: map(...) ++ [ty]`.
            return ((NodeFactory<ConsCell> )Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {new ConsCell(new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                // The inherited class head is copied with `attrAccessCopy` and then decorated with
                // no inherited attributes before `freeVariables` is read. `freeVariables` on
                // Context therefore must not need any inherited input.
                return ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NContext)context.inherited(Init.silver_compiler_definition_core_classHead__ON__silver_compiler_definition_core_ClassBodyItem))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context);
            }}), new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                // Maps over `cl.contexts`, which is read lazily from the decorated constraint-list
                // child.
                return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<ConsCell>() {
                  @Override
                  public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                    // The lambda receives each Context as its only argument, decorates it with no
                    // inherited attributes and returns its list of free type variables.
                    return (ConsCell) ((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context);
                    }
                  @Override
                  public final TypeRep getType() {
                    // Declared runtime type of the lambda: a one-argument function from Context to
                    // a list of TyVar.
                    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Context")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")));
                  }
                  @Override
                  public final String toString() { return "lambda at silver:compiler:definition:core:ClassDcl.sv:155:57"; }
                }, context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList)}, null);
            }})), new ConsCell(new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                // `ty.typerep` is copied and decorated the same way, and its free variables form
                // the last element of the list.
                return ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
            }}), ConsCell.nil)}, null);
          }
        }));
      }
      @Override
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv", Integer.valueOf(155), Integer.valueOf(4), Integer.valueOf(155), Integer.valueOf(118), Integer.valueOf(5721), Integer.valueOf(5835)); }
    };
    /* defaultConstraintClassBodyItem.classMembers [Production] */
    synthesizedAttributes[Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_core_ClassBodyItem] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // Ordinary equation, "top.classMembers = [pair(local.fName, true)]"
        final OriginContext originCtx = context.originCtx;;
        // Exactly one class member, `(fName, true)`. `fName` is passed as a lazy local, so it is
        // computed only when the pair's first element is demanded.
        return new ConsCell(new Ppair(false, context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem), true), ConsCell.nil);
      }
      @Override
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv", Integer.valueOf(156), Integer.valueOf(21), Integer.valueOf(156), Integer.valueOf(36), Integer.valueOf(5858), Integer.valueOf(5873)); }
    };
    /* defaultConstraintClassBodyItem.cl.syntax:constraintPos [Production] */
    childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // Ordinary equation, "cl.constraintPos = case top.classHead of instContext(cls, _) -> classMemberPos(cls, local.boundVars, top.grammarName) | _ -> error("Class head is not an instContext") end"
        final OriginContext originCtx = context.originCtx;;
        // Case on the class head. An `instContext` head yields `classMemberPos` built from its
        // class name, `boundVars` and the grammar name. Any other head ends in an error. The whole
        // result is lazy and runs only when `cl` demands `constraintPos`.
        return new Thunk<NConstraintPosition>(new Thunk.Evaluable<NConstraintPosition>() {
          @Override
          public final NConstraintPosition eval() {
            /* Pattern Bind */
            final Thunk<NContext> matchExpr = new Thunk<NContext>(new Thunk.Evaluable<NContext>() {
              @Override
              public final NContext eval() {
                // The class head is copied from the inherited attribute before matching, and the
                // copy is what gets decorated as the scrutinee.
                return (NContext)new OriginContext(context.getNode(), null).attrAccessCopy((NContext)context.inherited(Init.silver_compiler_definition_core_classHead__ON__silver_compiler_definition_core_ClassBodyItem));
              }});
            return (NConstraintPosition) new Thunk<NConstraintPosition>(new Thunk.Evaluable<NConstraintPosition>() {
              @Override
              public final NConstraintPosition eval() {
                // The failure path evaluates a call to `error` with the message "Class head is not
                // an instContext", so reaching it aborts evaluation instead of returning a
                // position.
                final Thunk<NConstraintPosition> matchFail = new Thunk<NConstraintPosition>(new Thunk.Evaluable<NConstraintPosition>() {
                  @Override
                  public final NConstraintPosition eval() {
                    return (NConstraintPosition) new Thunk<NConstraintPosition>(new Thunk.Evaluable<NConstraintPosition>() {
                      @Override
                      public final NConstraintPosition eval() {
                        new Thunk<NConstraintPosition>(new Thunk.Evaluable<NConstraintPosition>() {
                          @Override
                          public final NConstraintPosition eval() {
                            return (NConstraintPosition)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:core:ClassDcl.sv:159:4\n")));
                        }});
                        // This call alone supplies the failure result. Evaluation stops inside
                        // `Perror` and never returns a constraint position.
                        return (NConstraintPosition)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Class head is not an instContext")));
                    }}).eval();
                  }});
            return new PatternLazy<DecoratedNode, NConstraintPosition>() {
              @Override
              public final NConstraintPosition eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                // Walks the scrutinee and its forwards. Each pass tests the current node against
                // `instContext`, and if that fails, moves to the forward and retries. A node that
                // matches after one or more forwards still takes the success branch.
                while(true) {
                  final DecoratedNode scrutinee = scrutineeIter;
                  final Node scrutineeNode = scrutinee.getNode();
                  // Only a node that is itself a PinstContext matches, so a head that forwards to
                  // one matches only after the loop follows the forward.
                  if (scrutineeNode instanceof PinstContext) {
                    // Manually binding pattern variables
                    final Thunk<StringCatter> patternCls = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                      @Override
                      public final StringCatter eval() {
                        // Child 0 of the instContext is taken as is, not decorated, and cast to a
                        // string. This is the class name bound to `cls`.
                        return (StringCatter)scrutinee.childAsIs(0);
                    }});
                    new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                      @Override
                      public final DecoratedNode eval() {
                        return scrutinee.childDecorated(1);
                    }});
                    // Pattern body
                    return (NConstraintPosition) new Thunk<NConstraintPosition>(new Thunk.Evaluable<NConstraintPosition>() {
                      @Override
                      public final NConstraintPosition eval() {
                        final Thunk<NConstraintPosition> nestedMatchFail = new Thunk<NConstraintPosition>(new Thunk.Evaluable<NConstraintPosition>() {
                          @Override
                          public final NConstraintPosition eval() {
                            return (NConstraintPosition)matchFail.eval();
                        }});
                        return (NConstraintPosition) new Thunk<NConstraintPosition>(new Thunk.Evaluable<NConstraintPosition>() {
                          @Override
                          public final NConstraintPosition eval() {
                            new Thunk<NConstraintPosition>(new Thunk.Evaluable<NConstraintPosition>() {
                              @Override
                              public final NConstraintPosition eval() {
                                return (NConstraintPosition)nestedMatchFail.eval();
                            }});
                            return (NConstraintPosition) new Thunk<NConstraintPosition>(new Thunk.Evaluable<NConstraintPosition>() {
                              @Override
                              public final NConstraintPosition eval() {
                                // `cls` re-reads the bound pattern variable lazily, so the
                                // class-name child is not read unless the position's class name is
                                // used.
                                final Thunk<StringCatter> cls = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                  @Override
                                  public final StringCatter eval() {
                                    return (StringCatter)patternCls.eval();
                                }});
                                // Builds the constraint position from `cls`, the lazy `boundVars`
                                // local and the inherited grammar name. The origin is marked as a
                                // new construction at this node.
                                return new PclassMemberPos(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, cls, context.localAsIsLazy(Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem));
                            }}).eval();
                        }}).eval();
                    }}).eval();
                  }
                  // No more patterns to test, so fall back to the failure case
                  if(!scrutineeIter.getNode().hasForward()) {
                     return (NConstraintPosition)matchFail.eval();
                  }
                  // Continues the loop on the forwarded node. Each forward is one step, and the
                  // loop ends on either a match or a node without a forward.
                  scrutineeIter = scrutineeIter.forward();
                }
              }
            }.eval(context, ((NContext)matchExpr.eval()).decorate(context, (Lazy[])null, (Lazy)null));
          }}).eval();
        }}).eval();
      }
      @Override
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv", Integer.valueOf(159), Integer.valueOf(4), Integer.valueOf(162), Integer.valueOf(7), Integer.valueOf(5903), Integer.valueOf(6076)); }
    };
    /* defaultConstraintClassBodyItem.cl.env [Production] */
    childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // Ordinary equation, "cl.env = top.constraintEnv"
        final OriginContext originCtx = context.originCtx;;
        // The constraint list is resolved in `constraintEnv` rather than in `top.env`, so its
        // names are looked up in a different environment from `ty` and `e`.
        return context.inherited(Init.silver_compiler_definition_core_constraintEnv__ON__silver_compiler_definition_core_ClassBodyItem);
      }
      @Override
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv", Integer.valueOf(163), Integer.valueOf(11), Integer.valueOf(163), Integer.valueOf(28), Integer.valueOf(6089), Integer.valueOf(6106)); }
    };
    /* defaultConstraintClassBodyItem.ty.env [Production] */
    childInheritedAttributes[4][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // Ordinary equation, "ty.env = top.env"
        final OriginContext originCtx = context.originCtx;;
        // The type expression sees the surrounding environment unchanged. The scope that `cl` adds
        // applies only to `e`.
        return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ClassBodyItem);
      }
      @Override
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv", Integer.valueOf(165), Integer.valueOf(11), Integer.valueOf(165), Integer.valueOf(18), Integer.valueOf(6120), Integer.valueOf(6127)); }
    };
    /* defaultConstraintClassBodyItem.e.isRoot [Production] */
    childInheritedAttributes[6][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // Ordinary equation, "e.isRoot = true"
        final OriginContext originCtx = context.originCtx;;
        // Marks the default expression as the root of its expression tree.
        return true;
      }
      @Override
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv", Integer.valueOf(167), Integer.valueOf(13), Integer.valueOf(167), Integer.valueOf(17), Integer.valueOf(6145), Integer.valueOf(6149)); }
    };
    /* defaultConstraintClassBodyItem.e.originRules [Production] */
    childInheritedAttributes[6][Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // Ordinary equation, "e.originRules = []"
        final OriginContext originCtx = context.originCtx;;
        // No origin rules are in effect for the default expression.
        return ConsCell.nil;
      }
      @Override
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv", Integer.valueOf(168), Integer.valueOf(18), Integer.valueOf(168), Integer.valueOf(20), Integer.valueOf(6169), Integer.valueOf(6171)); }
    };
    /* defaultConstraintClassBodyItem.myFlow [Local] */
    localAttributes[Init.silver_compiler_definition_core_ClassDcl_sv_171_8_myFlow__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // Ordinary equation, "local.myFlow = head(searchEnvTree(top.grammarName, top.compiledGrammars)).grammarFlowTypes"
        final OriginContext originCtx = context.originCtx;;
        // `searchEnvTree` looks up the current grammar name in the compiled grammars, `head` takes
        // the first match, and `grammarFlowTypes` is then read from that entry as an inherited
        // attribute. The result depends on the search returning at least one entry.
        return (((DecoratedNode)(DecoratedNode)Util.uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ClassBodyItem));
        }})))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarFlowTypes__ON__silver_compiler_driver_util_RootSpec));
      }
      @Override
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv", Integer.valueOf(171), Integer.valueOf(38), Integer.valueOf(171), Integer.valueOf(113), Integer.valueOf(6230), Integer.valueOf(6305)); }
    };
    /* defaultConstraintClassBodyItem.myProds [Local] */
    localAttributes[Init.silver_compiler_definition_core_ClassDcl_sv_172_8_myProds__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // Ordinary equation, "local.myProds = head(searchEnvTree(top.grammarName, top.compiledGrammars)).productionFlowGraphs"
        final OriginContext originCtx = context.originCtx;;
        // Repeats the same search and `head` as `myFlow`, but reads `productionFlowGraphs`. The
        // two locals each run their own lookup.
        return (((DecoratedNode)(DecoratedNode)Util.uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ClassBodyItem));
        }})))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_driver_util_RootSpec));
      }
      @Override
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv", Integer.valueOf(172), Integer.valueOf(46), Integer.valueOf(172), Integer.valueOf(125), Integer.valueOf(6353), Integer.valueOf(6432)); }
    };
    /* defaultConstraintClassBodyItem.myFlowGraph [Local] */
    localAttributes[Init.silver_compiler_definition_core_ClassDcl_sv_174_8_myFlowGraph__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // Ordinary equation, "local.myFlowGraph = constructAnonymousGraph(e.flowDefs, top.env, local.myProds, local.myFlow)"
        final OriginContext originCtx = context.originCtx;;
        // Builds the flow graph of the default expression from `e.flowDefs`, the surrounding
        // environment, `myProds` and `myFlow`. Demanding it therefore forces `e`'s flow
        // definitions and both grammar lookups.
        return PconstructAnonymousGraph.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(6, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ClassBodyItem), context.localAsIsLazy(Init.silver_compiler_definition_core_ClassDcl_sv_172_8_myProds__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem), context.localAsIsLazy(Init.silver_compiler_definition_core_ClassDcl_sv_171_8_myFlow__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem));
      }
      @Override
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv", Integer.valueOf(174), Integer.valueOf(41), Integer.valueOf(174), Integer.valueOf(102), Integer.valueOf(6476), Integer.valueOf(6537)); }
    };
    /* defaultConstraintClassBodyItem.e.frame [Production] */
    childInheritedAttributes[6][Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // Ordinary equation, "e.frame = globalExprContext(local.fName, foldContexts(top.frameContexts ++ cl.contexts), ty.typerep, local.myFlowGraph, top.grammarName)"
        final OriginContext originCtx = context.originCtx;;
        // The frame for `e` is a global expression context. It is built from `fName`, the contexts
        // made by folding `frameContexts` followed by `cl.contexts`, the type `ty.typerep`,
        // `myFlowGraph` and the grammar name. Every argument is passed lazily.
        return new PglobalExprContext(false, context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return ((NodeFactory<NContext> )(NodeFactory<NContext> )Util.uncheckedCast(silver.compiler.definition.env.Init.global_foldContexts.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                // The inherited frame contexts come first and this item's own constraints second.
                // The appended list is then folded into a single context by the global
                // `foldContexts` function.
                return ((NodeFactory<ConsCell> )Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_ClassBodyItem), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList)}, null);
            }})}, null);
        }}), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.localAsIsLazy(Init.silver_compiler_definition_core_ClassDcl_sv_174_8_myFlowGraph__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem));
      }
      @Override
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv", Integer.valueOf(176), Integer.valueOf(12), Integer.valueOf(176), Integer.valueOf(140), Integer.valueOf(6552), Integer.valueOf(6680)); }
    };
    /* defaultConstraintClassBodyItem.e.env [Production] */
    childInheritedAttributes[6][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // Ordinary equation, "e.env = occursEnv(cl.occursDefs, newScopeEnv(cl.defs, top.env))"
        final OriginContext originCtx = context.originCtx;;
        // `cl.defs` opens a new scope on top of `top.env`, and `cl.occursDefs` is layered over
        // that with `occursEnv`. Names and occurrences introduced by the constraints are therefore
        // visible inside `e` but not in `ty`.
        return new PoccursEnv(false, context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_ConstraintList), new PnewScopeEnv(false, context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_ConstraintList), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ClassBodyItem)));
      }
      @Override
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv", Integer.valueOf(177), Integer.valueOf(10), Integer.valueOf(177), Integer.valueOf(65), Integer.valueOf(6692), Integer.valueOf(6747)); }
    };
    /* defaultConstraintClassBodyItem.defs [Collection] */
    if(synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBodyItem] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBodyItem] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBodyItem);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBodyItem]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // Ordinary equation, "top.defs := [classMemberDef(top.grammarName, id.nameLoc, local.fName, local.boundVars, top.classHead, cl.contexts, ty.typerep)]"
        final OriginContext originCtx = context.originCtx;;
        // The base is a one-element list holding a class-member definition. It takes the grammar
        // name, the location of `id`, `fName`, `boundVars`, the class head, `cl.contexts` and
        // `ty.typerep`, all passed lazily inside a Thunk.
        return new ConsCell(new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return PclassMemberDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem), context.localAsIsLazy(Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem), context.contextInheritedLazy(Init.silver_compiler_definition_core_classHead__ON__silver_compiler_definition_core_ClassBodyItem), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
        }}), ConsCell.nil);
      }
      @Override
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv", Integer.valueOf(179), Integer.valueOf(14), Integer.valueOf(179), Integer.valueOf(117), Integer.valueOf(6766), Integer.valueOf(6869)); }
    });
    /* defaultConstraintClassBodyItem.errors [Collection] */
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ClassBodyItem] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ClassBodyItem] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ClassBodyItem);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ClassBodyItem]).addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // Contribution "top.errors <- if length(getValueDclAll(local.fName, top.env)) > 1 then [errFromOrigin(id, "Value '" ++ local.fName ++ "' is already bound.")] else []"
        final OriginContext originCtx = context.originCtx;;
        // Counts the value declarations found for `fName` in `top.env` and reports an error only
        // when the count is greater than 1. With two declarations under `a:b:f` the list holds one
        // error reading `Value 'a:b:f' is already bound.`, while a count of 0 or 1 gives the empty
        // list.
        return ((Boolean)new Isilver_core_Ord_Integer().getMember_gt().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return ((NodeFactory<Integer> )(NodeFactory<Integer> )(NodeFactory<Integer> )Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                // The lookup uses the fully qualified `fName`, not the bare `id.name`, so only
                // declarations under that full name are counted.
                return PgetValueDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ClassBodyItem));
            }})}, null);
        }}), Integer.valueOf(1)}, null)) ? new ConsCell(new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            // The error's origin is the decorated `id` child, so the message points at the member
            // name rather than at the whole item.
            return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Value '"), new Thunk(new Thunk.Evaluable() {
                  @Override
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem), new StringCatter("' is already bound.")}, null);
                }})}, null);
            }}));
        }}), ConsCell.nil) : ConsCell.nil;
      }
      @Override
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/ClassDcl.sv", Integer.valueOf(182), Integer.valueOf(4), Integer.valueOf(184), Integer.valueOf(11), Integer.valueOf(6892), Integer.valueOf(7023)); }
    });
  }
  /**
   * Builds nodes from a positional child array. It reads exactly eight entries in child-index
   * order, ignores annotations and takes its origin from the caller's context as a new
   * construction.
   */
  public static final class Factory extends NodeFactory<NClassBodyItem> {
    public Factory() {
      super();
    }
    @Override
    public final NClassBodyItem invoke(OriginContext originCtx, Object[] children, Object[] annotations) {
      // Children are passed without being forced, so entries may be thunks. An array shorter than
      // eight throws when a missing index is read.
      return new PdefaultConstraintClassBodyItem(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried function type of eight arguments, one for each child in order including the token
      // types, that returns a ClassBodyItem.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList")), new BaseTypeRep("silver:compiler:definition:core:CtxArrow_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ClassBodyItem"));
    }
    @Override
    public final String toString() { return "silver:compiler:definition:core:defaultConstraintClassBodyItem"; }
  }
  /**
   * Shared singletons. `prodleton` serves runtime type information and reification, and `factory`
   * serves generic construction by arguments.
   */
  public static final RTTIManager.Prodleton<PdefaultConstraintClassBodyItem> prodleton = new Prodleton();
  public static final NodeFactory<NClassBodyItem> factory = new Factory();
  public static final class Prodleton extends RTTIManager.Prodleton<PdefaultConstraintClassBodyItem> {
    public Prodleton() {
      super();
    }
    @Override
    public PdefaultConstraintClassBodyItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Plain Java assertion, checked only when assertions are enabled. The two annotation arrays
      // must have the same length.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ClassBodyItem");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production silver:compiler:definition:core:defaultConstraintClassBodyItem AST.");
      }
      if(childASTs.length != 8) {
        throw new SilverError("Production silver:compiler:definition:core:defaultConstraintClassBodyItem expected 8 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      // The expected annotation list is empty, so any annotation name at all makes reification
      // fail here.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:defaultConstraintClassBodyItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_id = null;
      Object c_colonColon;
      try {
        // Each child is reified against its declared type from `childTypes` or the token type. A
        // SilverException is wrapped so the trace names this production and the failing child.
        c_id =  Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
        c_colonColon = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:defaultConstraintClassBodyItem", "id", 8, 0, e);
      }
      Object c_cl;
      try {
        c_colonColon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[1]);
        c_cl = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:defaultConstraintClassBodyItem", "_G_6", 8, 1, e);
      }
      Object c_ctxArrow;
      try {
        c_cl =  Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList"), childASTs[2]);
        c_ctxArrow = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:defaultConstraintClassBodyItem", "cl", 8, 2, e);
      }
      Object c_ty;
      try {
        c_ctxArrow = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:CtxArrow_t"), childASTs[3]);
        c_ty = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:defaultConstraintClassBodyItem", "_G_4", 8, 3, e);
      }
      Object c_equal;
      try {
        c_ty =  Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[4]);
        c_equal = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:defaultConstraintClassBodyItem", "ty", 8, 4, e);
      }
      Object c_e;
      try {
        c_equal = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[5]);
        c_e = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:defaultConstraintClassBodyItem", "_G_2", 8, 5, e);
      }
      Object c_semi;
      try {
        c_e =  Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[6]);
        c_semi = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:defaultConstraintClassBodyItem", "e", 8, 6, e);
      }
      try {
        c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[7]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:defaultConstraintClassBodyItem", "_G_0", 8, 7, e);
      }
      // The new node's origin records the source AST and the rules and is flagged as coming from
      // reification.
      return new PdefaultConstraintClassBodyItem(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_id, c_colonColon, c_cl, c_ctxArrow, c_ty, c_equal, c_e, c_semi);
    }
    @Override
    public PdefaultConstraintClassBodyItem constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_id = children[counter];
      counter++;
      final Object c_colonColon = children[counter];
      counter++;
      final Object c_cl = children[counter];
      counter++;
      final Object c_ctxArrow = children[counter];
      counter++;
      final Object c_ty = children[counter];
      counter++;
      final Object c_equal = children[counter];
      counter++;
      final Object c_e = children[counter];
      counter++;
      final Object c_semi = children[counter];
      counter++;
      counter = 0;
      return new PdefaultConstraintClassBodyItem(c_id, c_colonColon, c_cl, c_ctxArrow, c_ty, c_equal, c_e, c_semi);
    }
    @Override
    public String getName() {
      return "silver:compiler:definition:core:defaultConstraintClassBodyItem";
    }
    @Override
    public RTTIManager.Nonterminalton<NClassBodyItem> getNonterminalton() {
      return NClassBodyItem.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Human-readable signature of this production, listing each child name with its type and the
      // literal tokens.
      return "top::ClassBodyItem ::= id::Name '::' cl::ConstraintList '=>' ty::TypeExpr '=' e::Expr ';' ";
    }
    @Override
    public int getChildCount() {
      // Matches `getNumberOfChildren` and the eight-element tables above.
      return 8;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PdefaultConstraintClassBodyItem.occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return PdefaultConstraintClassBodyItem.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PdefaultConstraintClassBodyItem.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      // Exposes the same static table that the instances use, so equations installed by
      // `initProductionAttributeDefinitions` are visible through the prodleton too.
      return PdefaultConstraintClassBodyItem.childInheritedAttributes;
    }
  }
  /**
   * Every instance returns the one shared `prodleton`.
   */
  @Override
  public RTTIManager.Prodleton<PdefaultConstraintClassBodyItem> getProdleton() {
    return prodleton;
  }
}
