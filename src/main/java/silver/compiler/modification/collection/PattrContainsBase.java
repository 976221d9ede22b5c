/*
 * Represents a production-body statement of the form dl.attr := e; as a node in the
 * attribute-grammar runtime, with six children: the left-hand side, the attribute reference and
 * the expression are decorable, and the three tokens between them are not. Static tables filled by
 * initProductionAttributeDefinitions supply the unparse text, empty bases for two collection
 * attributes, and the inherited attributes each decorable child receives, most of them copied from
 * the statement's own. Meaning comes from forwarding: evalForward builds an error attribute
 * definition when the left-hand side or the attribute lookup fails, and otherwise forwards to
 * whatever statement the attribute declaration's base-definition dispatcher builds. The nested
 * Prodleton and Factory create instances from reified ASTs, raw child arrays or runtime calls.
 */
package silver.compiler.modification.collection;

import common.OriginContext;
import common.OriginsUtil;

import java.util.Arrays;

import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TSemi_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

/**
 * The class keeps no per-instance attribute state of its own beyond the six child slots and the
 * origin passed to the superclass. Every equation lives in the static arrays below, which all
 * instances share and which the runtime indexes by attribute number.
 */
public  final class PattrContainsBase extends NProductionStmt {

  /**
   * Child positions in source order; the same numbers index childNames, childTypes,
   * childInheritedAttributes and the children arrays taken by the Factory and by constructDirect.
   */
  public static final int i_dl = 0;
  public static final int i__G_4 = 1;
  public static final int i_attr = 2;
  public static final int i__G_2 = 3;
  public static final int i_e = 4;
  public static final int i__G_0 = 5;
  /**
   * Tokens keep their placeholder names (_G_4, _G_2, _G_0), so getChild__G_4, getChild__G_2 and
   * getChild__G_0 are the accessors for the dot, the assignment token and the semicolon.
   */
  public static final String[] childNames = {"dl", "_G_4", "attr", "_G_2", "e", "_G_0"};
  /**
   * Token positions hold null rather than a nonterminal type name, which matches isChildDecorable
   * returning false for indices 1, 3 and 5.
   */
  public static final String[] childTypes = {"silver:compiler:definition:core:DefLHS", null, "silver:compiler:definition:core:QNameAttrOccur", null, "silver:compiler:definition:core:Expr", null};
  /**
   * The local attribute count comes from the grammar-wide Init counter. Every per-local array
   * below is sized from it, so a key passed to the local getters must be below this value.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_attrContainsBase;
  /**
   * Names of local attributes by index, read back by getNameOfLocalAttr; nothing in this class
   * writes entries into it.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

// Attribute values
  public static final common.Lazy[] synthesizedAttributes =
        new common.Lazy[NProductionStmt.num_syn_attrs];

  /**
   * Per-child inherited-attribute equations, one row per child position. Only rows 0, 2 and 4 are
   * allocated in the static block; the token rows stay null because tokens are never decorated.
   */
  public static final common.Lazy[][] childInheritedAttributes =
        new common.Lazy[6][];
  static {
    // Each row is sized by the child nonterminal's own inherited-attribute count, since
    // initProductionAttributeDefinitions indexes the row with that nonterminal's attribute
    // numbers, not the statement's.
    childInheritedAttributes[0] = new common.Lazy[NDefLHS.num_inh_attrs];
    childInheritedAttributes[2] = new common.Lazy[NQNameAttrOccur.num_inh_attrs];
    childInheritedAttributes[4] = new common.Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Per-local flags, equations and decoration sites, all indexed by local attribute number and
   * read back through the getters further down.
   */
  public static final boolean[] localIsForward =
        new boolean[num_local_attrs];

  public static final boolean[] localDecorable =
        new boolean[num_local_attrs];

  public static final common.Lazy[] localAttributes =
        new common.Lazy[num_local_attrs];

  public static final common.Lazy[] localDecSites =
        new common.Lazy[num_local_attrs];

  public static final common.Lazy[][] localInheritedAttributes =
        new common.Lazy[num_local_attrs][];

  /**
   * Equations for inherited attributes supplied to the forwarded-to tree, sized by the statement
   * nonterminal's inherited count; no entries are filled in here, so getForwardInheritedAttributes
   * returns this array unchanged.
   */
  public static final common.Lazy[] forwardInheritedAttributes =
        new common.Lazy[NProductionStmt.num_inh_attrs];

  /**
   * One entry per child; -1 at every position means no child takes its inherited-attribute set
   * from a type variable of the production's context.
   */
  public static final int[] childInhContextTypeVars = new int[] {
        -1,
        -1,
        -1,
        -1,
        -1,
        -1
  };

  /**
   * Same idea for locals, sized like the other local tables; Java initialises every entry to 0.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

// Child values
  private Object child_dl;
  /**
   * Each child slot starts as whatever the constructor got, which may be an unevaluated value. The
   * matching getter replaces it with the demanded result on first access.
   */
  private Object child_dot;
  private Object child_attr;
  private Object child_assign;
  private Object child_e;
  private Object child_semi;

  /**
   * Main constructor that every other constructor and the factories call; it only stores
   * references and evaluates no child, so building a node costs nothing until a child is demanded.
   */
  public PattrContainsBase(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_assign, final Object c_e, final Object c_semi) {
    super(origin, isUniqueInvocation);
    this.child_dl = c_dl;
    this.child_dot = c_dot;
    this.child_attr = c_attr;
    this.child_assign = c_assign;
    this.child_e = c_e;
    this.child_semi = c_semi;
  }

  // Standard constructor
  public PattrContainsBase(final NOriginInfo origin, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_assign, final Object c_e, final Object c_semi) {
    // Delegates with isUniqueInvocation set to false and keeps the given origin.
    this(origin, false, c_dl, c_dot, c_attr, c_assign, c_e, c_semi);
  }

  // Invocation when demanding uniqueness
  public PattrContainsBase(final boolean isUniqueInvocation, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_assign, final Object c_e, final Object c_semi) {
    // Delegates with a null origin, for callers that care about uniqueness but have no origin to
    // record.
    this(null, isUniqueInvocation, c_dl, c_dot, c_attr, c_assign, c_e, c_semi);
  }

  // Standard constructor when not demanding uniqueness
  public PattrContainsBase(final Object c_dl, final Object c_dot, final Object c_attr, final Object c_assign, final Object c_e, final Object c_semi) {
    // Delegates with a null origin and isUniqueInvocation false; constructDirect uses this form.
    this(null, c_dl, c_dot, c_attr, c_assign, c_e, c_semi);
  }

  // Child accessor
  public final NDefLHS getChild_dl() {
    // Forces the stored child through common.Util.demand, casts it to the expected type and writes
    // the result back into the field, so later calls and getChildLazy see the forced value rather
    // than a pending one. A child of the wrong type fails here with a ClassCastException.
    NDefLHS result = (NDefLHS) common.Util.demand(child_dl);
    child_dl = result;
    return result;
  }

  /**
   * Same demand-and-cache pattern for the dot token at position 1.
   */
  public final TDot_t getChild__G_4() {
    TDot_t result = (TDot_t) common.Util.demand(child_dot);
    child_dot = result;
    return result;
  }

  /**
   * Same demand-and-cache pattern for the attribute reference at position 2, the child whose
   * declaration drives forwarding.
   */
  public final NQNameAttrOccur getChild_attr() {
    NQNameAttrOccur result = (NQNameAttrOccur) common.Util.demand(child_attr);
    child_attr = result;
    return result;
  }

  /**
   * The token at position 3 is cast to TBaseContains_t even though it is stored in the field named
   * child_assign; unparse renders this position as " := ".
   */
  public final TBaseContains_t getChild__G_2() {
    TBaseContains_t result = (TBaseContains_t) common.Util.demand(child_assign);
    child_assign = result;
    return result;
  }

  /**
   * Same demand-and-cache pattern for the right-hand expression at position 4.
   */
  public final NExpr getChild_e() {
    NExpr result = (NExpr) common.Util.demand(child_e);
    child_e = result;
    return result;
  }

  /**
   * Same demand-and-cache pattern for the semicolon at position 5.
   */
  public final TSemi_t getChild__G_0() {
    TSemi_t result = (TSemi_t) common.Util.demand(child_semi);
    child_semi = result;
    return result;
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Only the three nonterminal children can be decorated; tokens at 1, 3 and 5 answer false. For
    // example, index 2 gives true and index 3 gives false.
    return (index == 0 || index == 2 || index == 4);
  }

  /**
   * Access a child by index.
   */
  @Override
  public Object getChild(final int index) {
    // Goes through the typed accessors, so asking for a child forces and caches it. For example,
    // index 3 returns the base-contains token via getChild__G_2; any index outside 0 to 5, such as
    // 6 or -1, yields null instead of throwing.
    return (index == 0 ? this.getChild_dl() : (index == 1 ? this.getChild__G_4() : (index == 2 ? this.getChild_attr() : (index == 3 ? this.getChild__G_2() : (index == 4 ? this.getChild_e() : (index == 5 ? this.getChild__G_0() : null))))));
  }

  @Override
  public Object getChildLazy(final int index) {
    // Unlike getChild, this returns the raw field without demanding it, so it can hand back an
    // unevaluated child; it also returns null for indices outside 0 to 5.
    if (index == 0) {
      return this.child_dl;
    } else {
      return (index == 1 ? this.child_dot : (index == 2 ? this.child_attr : (index == 3 ? this.child_assign : (index == 4 ? this.child_e : (index == 5 ? this.child_semi : null)))));
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so the runtime gets null for every index.
    return null;
  }

  @Override
  public final int getNumberOfChildren() {
    // Fixed at six, matching childNames, the Prodleton's getChildCount and the size check in
    // reify.
    return 6;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {
    // Looks up the shared equation table by synthesized-attribute number. Slots with no equation
    // here, such as most attributes answered by the forward, come back null.
    return synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    // Returns the equations for one local's inherited attributes; the key must be a valid local
    // index.
    return localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    // For key 1, 3 or 5 this returns a null row, since tokens get no inherited equations.
    return childInheritedAttributes[key];
  }

  /**
   * Undecorates this node, keeping its existing origin.
   */
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Decorable children are taken from context.childUndecoratedLazy so that their undecorated
    // forms are rebuilt lazily, while the three tokens are reused as stored. The origin is carried
    // over unchanged.
    return new PattrContainsBase(
      this.origin,
      context.childUndecoratedLazy(i_dl),
      this.child_dot,
      context.childUndecoratedLazy(i_attr),
      this.child_assign,
      context.childUndecoratedLazy(i_e),
      this.child_semi
    );
  }

  /**
   * Always true: the statement gets its real meaning from the node built in evalForward, so any
   * attribute without an equation here is looked up on that forward.
   */
  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * Chooses between two forwards. Both conditions read the synthesized found attribute of a child,
   * and both operands of the Boolean disjunction are wrapped in thunks.
   */
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Assigned exactly once in either branch before being returned.
    final common.Node forward_result;
    // Tests not dl.found or not attr.found. For example, if dl.found is true and attr.found is
    // false, the operands are false and true, the disjunction is true, and the error branch runs.
    if (((Boolean)new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable() {
      @Override
      public final Object eval() {
        // Negates the left-hand side's found flag; read through childDecoratedSynthesizedLazy so
        // the child is decorated with the inherited equations set up below.
        return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_dl, silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS)}, null);
      }}), new common.Thunk(new common.Thunk.Evaluable() {
      @Override
      public final Object eval() {
        // Negates the attribute reference's found flag in the same way.
        return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)}, null);
      }})}, null)).booleanValue()) {
      // Error path: builds an error attribute definition with a fresh construction origin, passing
      // the combined error list, the decorated dl and attr, and the expression in undecorated
      // form. duplicateForForwarding then ties the new node to this one as its forward source.
      forward_result = (common.Node) new silver.compiler.definition.core.PerrorAttributeDef(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable() {
        @Override
        public final Object eval() {
          // The error list is dl.errors followed by attr.errors, joined with the list semigroup's
          // append, so errors from the left-hand side come first. The append runs only when the
          // thunk is forced.
          return ((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_dl, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS), context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameAttrOccur)}, null);
        }}), context.childDecoratedLazy(i_dl), context.childDecoratedLazy(i_attr), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_e))).duplicateForForwarding(context.getNode(), "Collection.sv:416:4");
    } else {
      // Normal path: reads the attribute's declaration from attr.attrDcl, decorates it with no
      // inherited attributes, takes its attrBaseDefDispatcher node factory and invokes it on dl,
      // attr and the undecorated expression. Which concrete statement results depends entirely on
      // that declaration.
      final NProductionStmt dispatchForward = (NProductionStmt)((common.NodeFactory<?>)((common.Decorable)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.modification.collection.Init.silver_compiler_modification_collection_attrBaseDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo)).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedLazy(i_dl), context.childDecoratedLazy(i_attr), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_e))}, null);
      // The dispatched statement is duplicated for forwarding with this node as its source, like
      // the error path, so both branches yield a node linked back to the original statement.
      forward_result = (common.Node) dispatchForward.duplicateForForwarding(context.getNode(), "Collection.sv:416:4");
    }
    // Returned value becomes this statement's forward; attributes not defined in the tables above
    // are answered by it.
    return forward_result;
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    // Shares the static table, which this class never fills, so the forward receives no extra
    // inherited equations from here.
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    // Per-local getters index the shared static tables directly; an out-of-range key raises
    // ArrayIndexOutOfBoundsException.
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    // Same count used to size every local table, so keys below it are the only valid ones.
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    // Returns whatever name is stored for that local index; the array starts with null entries.
    return occurs_local[index];
  }

  // Node info
  public static final common.RTTIManager.Prodleton<PattrContainsBase> prodleton = new Prodleton();

  // Static factory
  public static final common.NodeFactory<NProductionStmt> factory = new Factory();

  /**
   * Fully qualified production name, the same string used by Prodleton, Factory.toString and
   * reify's error messages.
   */
  @Override
  public String getName() {
    return "silver:compiler:modification:collection:attrContainsBase";
  }

  /**
   * Builds a copy with new origin information that records this node, and also the redex when one
   * is given.
   */
  @Override
  public NProductionStmt duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    // With a redex, the origin records both this node and the redex; without one, it records only
    // this node. Either way the notes are attached and the origin type is SET_AT_NEW_OIT.
    if (redex != null) {
      oi = (new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT));
    } else {
      oi = (new silver.core.PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT));
    }
    // The three decorable children are forced and duplicated recursively with a null redex, so
    // only the top node records the redex; tokens are shared with the original without copying.
    return new PattrContainsBase(oi, this.getChild_dl().duplicate(null, notes), this.child_dot, this.getChild_attr().duplicate(null, notes), this.child_assign, this.getChild_e().duplicate(null, notes), this.child_semi);
  }

  @Override
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    // Reuses all six child fields as they stand, including unevaluated ones, and swaps only the
    // origin.
    return new PattrContainsBase(oi, child_dl, child_dot, child_attr, child_assign, child_e, child_semi);
  }

  @Override
  public final common.TypeRep getType() {
    // Always the ProductionStmt base type; this production has no type parameters.
    return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  /**
   * Fills the static equation tables shared by all instances. It must run before any instance is
   * decorated, since the arrays stay empty until then; callers elsewhere in the package are
   * responsible for that order.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse concatenates, through nested lazy string appends, a tab, dl's unparse, a dot, attr's
    // unparse, " := ", e's unparse and a semicolon. For example, with dl as top, attr as errors
    // and e as [], the result is a tab followed by top.errors := [];
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] =
        new common.Lazy() {
          @Override
          public final Object eval(final common.DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // Each nested Thunk delays the rest of the string, so child unparse values are
            // demanded only when the outer append needs them.
            return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("\t"), new common.Thunk(new common.Thunk.Evaluable() {
  @Override
  public final Object eval() {
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_dl, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new common.Thunk(new common.Thunk.Evaluable() {
  @Override
  public final Object eval() {
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("."), new common.Thunk(new common.Thunk.Evaluable() {
  @Override
  public final Object eval() {
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new common.Thunk(new common.Thunk.Evaluable() {
  @Override
  public final Object eval() {
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(" := "), new common.Thunk(new common.Thunk.Evaluable() {
  @Override
  public final Object eval() {
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.StringCatter(";")}, null);
  }})}, null);
  }})}, null);
  }})}, null);
  }})}, null);
  }})}, null);
          }
          @Override
          public final NLocation getSourceLocation() {
            // Source span of the unparse equation, used when the runtime reports where an equation
            // came from.
            return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", 405, 16, 405, 87, 14408, 14479);
          }
        };
    // The next group copies an inherited attribute of the statement down to a child unchanged.
    // config, grammarName and env go to all three decorable children.
    childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_DefLHS] =
        new common.Lazy() {
          @Override
          public final Object eval(final common.DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // Reads the statement's own config through context.inherited; every copy equation
            // below follows this pattern with its own attribute number.
            return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
          }
          @Override
          public final NLocation getSourceLocation() {
            return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", 406, 2, 406, 96, 14483, 14577);
          }
        };
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QNameAttrOccur] =
        new common.Lazy() {
          @Override
          public final Object eval(final common.DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
          }
          @Override
          public final NLocation getSourceLocation() {
            return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", 406, 2, 406, 96, 14483, 14577);
          }
        };
    childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] =
        new common.Lazy() {
          @Override
          public final Object eval(final common.DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
          }
          @Override
          public final NLocation getSourceLocation() {
            return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", 406, 2, 406, 96, 14483, 14577);
          }
        };
    childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_DefLHS] =
        new common.Lazy() {
          @Override
          public final Object eval(final common.DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
          }
          @Override
          public final NLocation getSourceLocation() {
            return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", 406, 2, 406, 96, 14483, 14577);
          }
        };
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QNameAttrOccur] =
        new common.Lazy() {
          @Override
          public final Object eval(final common.DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
          }
          @Override
          public final NLocation getSourceLocation() {
            return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", 406, 2, 406, 96, 14483, 14577);
          }
        };
    childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] =
        new common.Lazy() {
          @Override
          public final Object eval(final common.DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
          }
          @Override
          public final NLocation getSourceLocation() {
            return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", 406, 2, 406, 96, 14483, 14577);
          }
        };
    // compiledGrammars, frame, originRules and flowEnv are copied to dl and e only; the attribute
    // reference does not receive them here.
    childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_DefLHS] =
        new common.Lazy() {
          @Override
          public final Object eval(final common.DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
          }
          @Override
          public final NLocation getSourceLocation() {
            return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", 406, 2, 406, 96, 14483, 14577);
          }
        };
    childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] =
        new common.Lazy() {
          @Override
          public final Object eval(final common.DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
          }
          @Override
          public final NLocation getSourceLocation() {
            return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", 406, 2, 406, 96, 14483, 14577);
          }
        };
    childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_DefLHS] =
        new common.Lazy() {
          @Override
          public final Object eval(final common.DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
          }
          @Override
          public final NLocation getSourceLocation() {
            return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", 406, 2, 406, 96, 14483, 14577);
          }
        };
    childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] =
        new common.Lazy() {
          @Override
          public final Object eval(final common.DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
          }
          @Override
          public final NLocation getSourceLocation() {
            return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", 406, 2, 406, 96, 14483, 14577);
          }
        };
    childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DefLHS] =
        new common.Lazy() {
          @Override
          public final Object eval(final common.DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
          }
          @Override
          public final NLocation getSourceLocation() {
            return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", 406, 2, 406, 96, 14483, 14577);
          }
        };
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur] =
        new common.Lazy() {
          @Override
          public final Object eval(final common.DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
          }
          @Override
          public final NLocation getSourceLocation() {
            return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", 406, 2, 406, 96, 14483, 14577);
          }
        };
    childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] =
        new common.Lazy() {
          @Override
          public final Object eval(final common.DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
          }
          @Override
          public final NLocation getSourceLocation() {
            return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", 406, 2, 406, 96, 14483, 14577);
          }
        };
    // finalSubst is copied to the expression alone, so only e sees the typing substitution of the
    // enclosing statement.
    childInheritedAttributes[4][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] =
        new common.Lazy() {
          @Override
          public final Object eval(final common.DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
          }
          @Override
          public final NLocation getSourceLocation() {
            return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", 406, 2, 406, 96, 14483, 14577);
          }
        };
    childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_DefLHS] =
        new common.Lazy() {
          @Override
          public final Object eval(final common.DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ProductionStmt);
          }
          @Override
          public final NLocation getSourceLocation() {
            return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", 406, 2, 406, 96, 14483, 14577);
          }
        };
    childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] =
        new common.Lazy() {
          @Override
          public final Object eval(final common.DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ProductionStmt);
          }
          @Override
          public final NLocation getSourceLocation() {
            return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", 406, 2, 406, 96, 14483, 14577);
          }
        };
    childInheritedAttributes[0][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_DefLHS] =
        new common.Lazy() {
          @Override
          public final Object eval(final common.DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
          }
          @Override
          public final NLocation getSourceLocation() {
            return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", 406, 2, 406, 96, 14483, 14577);
          }
        };
    childInheritedAttributes[4][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] =
        new common.Lazy() {
          @Override
          public final Object eval(final common.DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
          }
          @Override
          public final NLocation getSourceLocation() {
            return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", 406, 2, 406, 96, 14483, 14577);
          }
        };
    // The collection attribute slot may already hold a CollectionAttribute created by another
    // equation for this table, so it is created only when empty; setBase then records this
    // production's starting value without replacing contributions already attached.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] = new silver.compiler.definition.core.CAproductionAttributes(silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt);
    }
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt]).setBase(
        new common.Lazy() {
          // Base value is the empty list, so this statement adds no production attributes of its
          // own unless contributions are added elsewhere.
          @Override
          public final Object eval(final common.DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return common.ConsCell.nil;
          }
          @Override
          public final NLocation getSourceLocation() {
            return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", 409, 30, 409, 32, 14696, 14698);
          }
        });
    // Same create-if-missing step for the defs collection attribute.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] = new silver.compiler.definition.env.CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt);
    }
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt]).setBase(
        new common.Lazy() {
          // defs also starts as the empty list, so the statement itself introduces no definitions.
          @Override
          public final Object eval(final common.DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return common.ConsCell.nil;
          }
          @Override
          public final NLocation getSourceLocation() {
            return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", 410, 14, 410, 16, 14714, 14716);
          }
        });
    // dl is told which attribute is being defined by receiving the decorated attribute reference
    // itself as defLHSattr.
    childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS] =
        new common.Lazy() {
          @Override
          public final Object eval(final common.DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // childDecorated returns the decorated child, which shares the inherited equations set
            // for position 2 above.
            return context.childDecorated(i_attr);
          }
          @Override
          public final NLocation getSourceLocation() {
            return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", 412, 18, 412, 22, 14739, 14743);
          }
        };
    // attr is told the type it is accessed on: the typerep synthesized by dl, passed through
    // attrAccessCopy of a new origin context. This makes the attribute lookup depend on dl's type,
    // and dl in turn depends on attr through defLHSattr.
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] =
        new common.Lazy() {
          @Override
          public final Object eval(final common.DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // The cast to NType assumes DefLHS.typerep yields a type node; any other value fails
            // with a ClassCastException.
            return (new common.OriginContext(context.getNode(), null)).attrAccessCopy(((silver.compiler.definition.type.NType)context.childDecorated(i_dl).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS)));
          }
          @Override
          public final NLocation getSourceLocation() {
            return new silver.core.Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/collection/Collection.sv", 413, 17, 413, 27, 14762, 14772);
          }
        };
  }

  /**
   * Runtime type information for this production, used for reflection-style construction and
   * inspection; it shares the static child tables with the enclosing class.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PattrContainsBase> {

    public Prodleton() {}

    @Override
    public String getName() {
      return "silver:compiler:modification:collection:attrContainsBase";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Signature text in the grammar's own notation, with six children and the statement result.
      return "top::ProductionStmt ::= dl::DefLHS '.' attr::QNameAttrOccur ':=' e::Expr ';' ";
    }

    @Override
    public int getChildCount() {
      // Agrees with getNumberOfChildren and the check in reify.
      return 6;
    }

    @Override
    public int getAnnoCount() {
      // The production takes no annotations, so reify accepts only an empty annotation-name list.
      return 0;
    }

    public String[] getOccursInh() {
      // Returns the occurs_inh array reached through this class name; nothing in this class writes
      // to it.
      return PattrContainsBase.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return childNames;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      // Same shared table as the enclosing class, so rows 1, 3 and 5 are null here too.
      return childInheritedAttributes;
    }

    @Override
    public PattrContainsBase reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and values of annotations are paired by position, so the two arrays must be the same
      // length.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // Rejects a request for any type that does not unify with ProductionStmt before any child is
      // touched.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:attrContainsBase AST.");
      }
      // Child count must be exactly six, one AST per constructor argument, in source order.
      if (childASTs.length != 6) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:attrContainsBase expected 6 child(ren), but got " + childASTs.length + ".");
      }
      // An empty expected list means any annotation name at all causes the SilverError below.
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:attrContainsBase expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // Children are reified in order 0 to 5, and the first failure stops the rest.
      Object c_dl = null;
      Object c_dot = null;
      Object c_attr = null;
      Object c_assign = null;
      Object c_e = null;
      Object c_semi = null;
      // Reify each child, tagging failures with the child's name and index
      try {
        // Each child is reified against its declared type. A SilverException is wrapped in a
        // ChildReifyTraceException that carries the production name, the child's name, the child
        // count and its index, so a nested failure reports its path; for example, a bad expression
        // AST reports child e at index 4 of 6.
        c_dl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:attrContainsBase", "dl", 6, 0, e);
      }
      try {
        c_dot = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:attrContainsBase", "_G_4", 6, 1, e);
      }
      try {
        c_attr = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:attrContainsBase", "attr", 6, 2, e);
      }
      try {
        c_assign = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:collection:BaseContains_t"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:attrContainsBase", "_G_2", 6, 3, e);
      }
      try {
        c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[4]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:attrContainsBase", "e", 6, 4, e);
      }
      try {
        c_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:attrContainsBase", "_G_0", 6, 5, e);
      }
      // The new node's origin records the original AST and the rewrite rules, marked
      // SET_FROM_REIFICATION_OIT, unlike direct construction, which has no origin.
      final PattrContainsBase result = new PattrContainsBase(new silver.core.PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_dot, c_attr, c_assign, c_e, c_semi);
      return result;
    }

    @Override
    public PattrContainsBase constructDirect(final Object children[], final Object annos[]) {
      // Reads the six children strictly in order from the array with a running counter; the annos
      // array is ignored, and an array shorter than six throws ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object c_dl = children[counter];
      counter = counter + 1;
      final Object c_dot = children[counter];
      counter = counter + 1;
      final Object c_attr = children[counter];
      counter = counter + 1;
      final Object c_assign = children[counter];
      counter = counter + 1;
      final Object c_e = children[counter];
      counter = counter + 1;
      final Object c_semi = children[counter];
      counter = counter + 1;
      // Resetting the counter has no effect on the result, since it is not read again.
      counter = 0;
      // Uses the constructor with no origin and isUniqueInvocation false, so nodes made this way
      // carry null origin information.
      final PattrContainsBase result = new PattrContainsBase(c_dl, c_dot, c_attr, c_assign, c_e, c_semi);
      return result;
    }

  }

  @Override
  public common.RTTIManager.Prodleton<PattrContainsBase> getProdleton() {
    return prodleton;
  }

  /**
   * Runtime-callable constructor object, used wherever the production is applied as a function to
   * child values.
   */
  public static final class Factory extends common.NodeFactory<NProductionStmt> {

    public Factory() {}

    @SuppressWarnings("unchecked")
    @Override
    public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes children by fixed position 0 to 5, ignores the annotations array, and builds a fresh
      // construction origin from the caller's origin context.
      return new PattrContainsBase(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Curried function type: six positional parameters with no named ones, applied in order to
      // DefLHS, Dot_t, QNameAttrOccur, BaseContains_t, Expr and Semi_t, producing ProductionStmt.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:DefLHS")), new common.BaseTypeRep("silver:compiler:definition:core:Dot_t")), new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new common.BaseTypeRep("silver:compiler:modification:collection:BaseContains_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    @Override
    public final String toString() {
      // Prints the fully qualified production name, matching getName.
      return "silver:compiler:modification:collection:attrContainsBase";
    }

  }

}
