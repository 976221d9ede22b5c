/*
 * Defines the Constraint production for `attribute at attl i occurs on t`, which states that the
 * attribute named by the QName `at`, given the type arguments `attl` and the inherited-set type
 * `i`, occurs on the type `t`. Each node keeps its seven children as possibly unevaluated values,
 * which getters force and then cache. Static per-production tables, indexed by attribute numbers
 * from Init, hold the equations that a DecoratedNode consults. initProductionAttributeDefinitions
 * fills those tables: most equations start from the attribute lookup on `at`, derive the locals
 * dcl, fName, atTypeScheme, rewrite, attrTy and instDcl, and from them compute unparse, contexts,
 * errors, occursDefs and lexicalTyVarKinds. The tables hold null until that method runs, and
 * Factory and Prodleton build nodes from a plain child array or from reified ASTs.
 */
package silver.compiler.definition.type.syntax;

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

import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.env.CAoccursDefs;
import silver.compiler.definition.type.Akind;
import silver.compiler.definition.type.NKind;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.ParrowKind;
import silver.compiler.definition.type.PerrorType;
import silver.compiler.definition.type.PinhSetKind;
import silver.compiler.definition.type.PperformRenaming;
import silver.compiler.definition.type.PprettyKind;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.definition.type.PsynOccursContext;
import silver.compiler.definition.type.PzipVarsAndTypesIntoSubstitution;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pcompose;
import silver.core.Perror;
import silver.core.Pfoldr;
import silver.core.Pimplode;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Node class for this production. It has seven children in concrete-syntax order, takes no
 * annotations and never forwards, so every synthesized value it yields comes from equations
 * installed in the static tables below rather than from a forward.
 */
public final class PsynOccursConstraint extends NConstraint {

  /**
   * Child positions in the order of the production's right-hand side: keyword, QName, type
   * arguments, inherited-set type, two keywords, target type. Every per-child table and every
   * switch statement in this class uses these indices, so changing one means changing childNames,
   * childTypes, childInheritedAttributes, the constructors and the Prodleton readers together.
   */
  public static final int i__G_6 = 0;
public static final int i_at = 1;
public static final int i_attl = 2;
public static final int i_i = 3;
public static final int i__G_2 = 4;
public static final int i__G_1 = 5;
public static final int i_t = 6;
/**
 * Child names parallel to the indices above, so childNames[i_attl] is "attl"; the keyword
 * terminals keep their _G_ names. Prodleton exposes this array through getChildNames.
 */
public static final String[] childNames = {"_G_6", "at", "attl", "i", "_G_2", "_G_1", "t"};
/**
 * Declared type of each child by index. The keyword terminals have null here, and the nonterminal
 * children carry their full nonterminal names. This array must stay aligned with childNames and
 * with the types that Prodleton.reify passes for each child.
 */
public static final String[] childTypes = {null, "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:type:syntax:TypeExpr", null, null, "silver:compiler:definition:type:syntax:TypeExpr"};
  /**
   * Number of local attributes of this production. It sizes every local table below, and the local
   * indices used in initProductionAttributeDefinitions (dcl, fName, atTypeScheme, rewrite, attrTy,
   * instDcl) are positions within these tables.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_synOccursConstraint;
/**
 * Local attribute names by local index, returned by getNameOfLocalAttr.
 */
public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Equations for Constraint's synthesized attributes, indexed by the nonterminal's attribute
   * numbers. A slot stays null unless initProductionAttributeDefinitions installs an equation or a
   * collection attribute there, and getSynthesized returns that null as is.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NConstraint.num_syn_attrs];

  /**
   * Inherited-attribute equations per child. Only the four nonterminal children (1, 2, 3 and 6)
   * get an array, sized for their own nonterminal's inherited attributes. Slots 0, 4 and 5, the
   * keyword terminals, stay null, which matches isChildDecorable.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
static {
childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
childInheritedAttributes[2] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
childInheritedAttributes[3] = new Lazy[NTypeExpr.num_inh_attrs];
childInheritedAttributes[6] = new Lazy[NTypeExpr.num_inh_attrs];
  }

/**
 * Per local index, whether that local is a decorable value; read through isLocalDecorable.
 */
public static final boolean[] localDecorable = new boolean[num_local_attrs];

  /**
   * Local attribute equations by local index, filled in initProductionAttributeDefinitions and
   * returned by getLocal.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

    /**
     * Decoration-site equations by local index, returned by getLocalDecSite.
     */
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

      /**
       * Inherited-attribute equation arrays for each local, indexed first by local index and then
       * by attribute number; returned by getLocalInheritedAttributes.
       */
      public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Inherited equations for a forward, sized for Constraint's inherited attributes and handed out
   * by getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NConstraint.num_inh_attrs];
  /**
   * Per local index, whether that local is the forward; read by getLocalIsForward.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
    /**
     * Holds -1 for each of the seven children, indexed like childNames.
     */
    public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1, -1};
  /**
   * Same table for locals, sized by num_local_attrs; Java initialises every entry to 0.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
      /**
       * Child storage. Each field holds either the final child value or a deferred one, until the
       * matching getter forces it and writes the result back.
       */
      private Object child_attributeKwd;
private Object child_at;
private Object child_attl;
private Object child_i;
private Object child_occursKwd;
private Object child_onKwd;
private Object child_t;
  /**
   * Stores the seven children without forcing any of them, so a child passed in as a thunk is
   * evaluated only when a getter or decoration first needs it. The origin and the uniqueness flag
   * go to the superclass.
   */
  public PsynOccursConstraint(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_attributeKwd, final Object child_at, final Object child_attl, final Object child_i, final Object child_occursKwd, final Object child_onKwd, final Object child_t) {
    super(origin, isUniqueInvocation);
    this.child_attributeKwd = child_attributeKwd;
this.child_at = child_at;
this.child_attl = child_attl;
this.child_i = child_i;
this.child_occursKwd = child_occursKwd;
this.child_onKwd = child_onKwd;
this.child_t = child_t;
  }
  /**
   * Convenience form that sets isUniqueInvocation to false.
   */
  public PsynOccursConstraint(final NOriginInfo origin, final Object child_attributeKwd, final Object child_at, final Object child_attl, final Object child_i, final Object child_occursKwd, final Object child_onKwd, final Object child_t) {
    this(origin, false, child_attributeKwd, child_at, child_attl, child_i, child_occursKwd, child_onKwd, child_t);
  }
  /**
   * Convenience form that uses a null origin.
   */
  public PsynOccursConstraint(final boolean isUniqueInvocation, final Object child_attributeKwd, final Object child_at, final Object child_attl, final Object child_i, final Object child_occursKwd, final Object child_onKwd, final Object child_t) {
    this(null, isUniqueInvocation, child_attributeKwd, child_at, child_attl, child_i, child_occursKwd, child_onKwd, child_t);
  }
  /**
   * Convenience form with a null origin and isUniqueInvocation set to false;
   * Prodleton.constructDirect uses it.
   */
  public PsynOccursConstraint(final Object child_attributeKwd, final Object child_at, final Object child_attl, final Object child_i, final Object child_occursKwd, final Object child_onKwd, final Object child_t) {
    this(null, child_attributeKwd, child_at, child_attl, child_i, child_occursKwd, child_onKwd, child_t);
  }
  /**
   * Forces the attribute keyword child through Util.demand and stores the result back into the
   * field. Later calls, and getChildLazy, then return the evaluated value instead of evaluating
   * the thunk again. The cast throws ClassCastException if the forced value is not a
   * TAttribute_kwd.
   */
  public final TAttribute_kwd getChild__G_6() {
    final TAttribute_kwd result = (TAttribute_kwd)Util.demand(child_attributeKwd);
    child_attributeKwd = result;
    return result;
  }
  /**
   * Same force-and-cache step for the attribute name child at index 1.
   */
  public final NQName getChild_at() {
    final NQName result = (NQName)Util.demand(child_at);
    child_at = result;
    return result;
  }
  /**
   * Same force-and-cache step for the type argument list at index 2.
   */
  public final NBracketedOptTypeExprs getChild_attl() {
    final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs)Util.demand(child_attl);
    child_attl = result;
    return result;
  }
  /**
   * Same force-and-cache step for the inherited-set type at index 3.
   */
  public final NTypeExpr getChild_i() {
    final NTypeExpr result = (NTypeExpr)Util.demand(child_i);
    child_i = result;
    return result;
  }
  /**
   * Same force-and-cache step for the occurs keyword at index 4.
   */
  public final TOccurs_kwd getChild__G_2() {
    final TOccurs_kwd result = (TOccurs_kwd)Util.demand(child_occursKwd);
    child_occursKwd = result;
    return result;
  }
  /**
   * Same force-and-cache step for the on keyword at index 5.
   */
  public final TOn_kwd getChild__G_1() {
    final TOn_kwd result = (TOn_kwd)Util.demand(child_onKwd);
    child_onKwd = result;
    return result;
  }
  /**
   * Same force-and-cache step for the target type at index 6.
   */
  public final NTypeExpr getChild_t() {
    final NTypeExpr result = (NTypeExpr)Util.demand(child_t);
    child_t = result;
    return result;
  }
  
  /**
   * Returns true exactly for the nonterminal children 1, 2, 3 and 6, the same ones that have
   * inherited-attribute arrays. The three keyword terminals and any index outside 0–6 give false.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case 0: return false;
case 1: return true;
case 2: return true;
case 3: return true;
case 4: return false;
case 5: return false;
case 6: return true;
      default: return false;
    }
  }
  
  /**
   * Returns the child at the given index in forced form, caching it through the getters. An index
   * outside 0–6 yields null rather than an exception.
   */
  @Override
  public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild__G_6();
case 1: return getChild_at();
case 2: return getChild_attl();
case 3: return getChild_i();
case 4: return getChild__G_2();
case 5: return getChild__G_1();
case 6: return getChild_t();
      default: return null;
    }
  }
  
  /**
   * Returns the stored child without forcing it, so the result may still be a thunk. Before any
   * getter runs, it is exactly what the constructor received.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0: return child_attributeKwd;
case 1: return child_at;
case 2: return child_attl;
case 3: return child_i;
case 4: return child_occursKwd;
case 5: return child_onKwd;
case 6: return child_t;
      default: return null;
    }
  }
  
  /**
   * The switch has only a default arm, so every child index, valid or not, yields null.
   */
  @Override
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }
  }
  
  /**
   * Always 7, which matches childNames, the switch statements and Prodleton.getChildCount.
   */
  public final int getNumberOfChildren() {
    return 7;
  }
  
  /**
   * Plain array lookup. It returns null when no equation was installed for that attribute, and
   * throws ArrayIndexOutOfBoundsException for an index at or beyond NConstraint.num_syn_attrs.
   */
  @Override
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  
  /**
   * Returns the inherited equations for the local at this position; the parameter is used directly
   * as an index into localInheritedAttributes.
   */
  @Override
  public Lazy[] getLocalInheritedAttributes(final int attrHash) {
    return localInheritedAttributes[attrHash];
  }
  
  /**
   * Returns null for the keyword children 0, 4 and 5, because their slots are never allocated.
   */
  @Override
  public Lazy[] getChildInheritedAttributes(final int childIndex) {
    return childInheritedAttributes[childIndex];
  }
  
  /**
   * Rebuilds an undecorated node. The four nonterminal children are taken back from the decorated
   * context by index, while the keyword terminals and the origin are reused from this node
   * unchanged. The seven-child constructor it calls leaves isUniqueInvocation false.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PsynOccursConstraint(origin, child_attributeKwd, context.childUndecoratedLazy(i_at), context.childUndecoratedLazy(i_attl), context.childUndecoratedLazy(i_i), child_occursKwd, child_onKwd, context.childUndecoratedLazy(i_t));
  }
  
  /**
   * This production has no forward, so decoration must compute every synthesized attribute from
   * the equations installed in initProductionAttributeDefinitions.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  
  /**
   * Reachable only if a caller ignores hasForward returning false; it throws instead of returning
   * a node.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:type:syntax:synOccursConstraint erroneously claimed to forward");
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(final int attrHash) {
    return localIsForward[attrHash];
  }
  
  @Override
  public boolean isLocalDecorable(final int attrHash) {
    return localDecorable[attrHash];
  }
  
  /**
   * Returns the equation for a local, or null for an index that initProductionAttributeDefinitions
   * left unset.
   */
  @Override
  public Lazy getLocal(final int attrHash) {
    return localAttributes[attrHash];
  }
  
  @Override
  public Lazy getLocalDecSite(final int attrHash) {
    return localDecSites[attrHash];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  /**
   * Full production name. The same string appears in Factory.toString, in Prodleton.getName and in
   * every reify error message.
   */
  @Override
  public String getName() {
    return "silver:compiler:definition:type:syntax:synOccursConstraint";
  }
  
  /**
   * Copies the tree under a new origin. When a redex is given, the new origin records both this
   * node and the redex; otherwise it records only this node, and in both cases the notes are
   * attached. The four nonterminal children are duplicated recursively with no redex, while the
   * keyword terminals are shared with this node. Calling the getters here forces all four
   * nonterminal children.
   */
  @Override
  public NConstraint duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PsynOccursConstraint(oi, child_attributeKwd, getChild_at().duplicate(null, notes), getChild_attl().duplicate(null, notes), getChild_i().duplicate(null, notes), child_occursKwd, child_onKwd, getChild_t().duplicate(null, notes));
  }
  
  /**
   * Returns a new node with a different origin and the same child fields as stored, whether forced
   * or not; nothing is duplicated or evaluated. isUniqueInvocation becomes false.
   */
  @Override
  public NConstraint updateOriginInfo(final NOriginInfo oi) {
    return new PsynOccursConstraint(oi, child_attributeKwd, child_at, child_attl, child_i, child_occursKwd, child_onKwd, child_t);
  }
  
  /**
   * Runtime type of every node from this production: the plain Constraint nonterminal, with no
   * type arguments.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint");
  }
  
  /**
   * Installs every equation this production defines into the static tables; until this runs, the
   * tables hold null and decoration finds nothing. The equations reach one another only through
   * the DecoratedNode context at evaluation time, not at install time. For each collection
   * attribute, whichever piece is added first also creates the collection object.
   */
  static void initProductionAttributeDefinitions() {
    
      // unparse rebuilds the source text as "attribute " + at + attl + " " + i + " occurs on " +
      // t. If at unparses to foo, attl to <a>, i to i and t to a, the result is "attribute foo<a>
      // i occurs on a". No space is inserted between the name and the type arguments, so any
      // spacing there comes from attl's own unparse.
      synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Constraint] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // The concatenation is right-nested. Each append takes a fixed piece and a Thunk holding
          // the rest, so the child unparses are read through lazy accessors and each tail is built
          // only when its thunk is evaluated.
          return new Isilver_core_Semigroup_String().
           getMember_append().
           invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("attribute "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new Isilver_core_Semigroup_String().
           getMember_append().
           invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_at, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new Isilver_core_Semigroup_String().
           getMember_append().
           invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_attl, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new Isilver_core_Semigroup_String().
           getMember_append().
           invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new Isilver_core_Semigroup_String().
           getMember_append().
           invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_i, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new Isilver_core_Semigroup_String().
           getMember_append().
           invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" occurs on "), context.childDecoratedSynthesizedLazy(i_t, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null);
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
        // Reports the span in the grammar source that this unparse equation comes from.
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(140), Integer.valueOf(16), Integer.valueOf(140), Integer.valueOf(108), Integer.valueOf(5912), Integer.valueOf(6004));
        }
      };
      
      // contexts is a one-element list holding a synOccursContext. It is built from the
      // attribute's full name fName, attl's type list, the undecorated attrTy and the typereps of
      // i and t, in that argument order.
      synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_Constraint] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return new ConsCell(new PsynOccursContext(new OriginContext(context.getNode(), null).
           makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_fName__ON__silver_compiler_definition_type_syntax_synOccursConstraint), context.childDecoratedSynthesizedLazy(i_attl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_definition_type_syntax_attrTy__ON__silver_compiler_definition_type_syntax_synOccursConstraint)), context.childDecoratedSynthesizedLazy(i_i, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(i_t, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)), ConsCell.nil);
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(141), Integer.valueOf(17), Integer.valueOf(141), Integer.valueOf(84), Integer.valueOf(6023), Integer.valueOf(6090));
        }
      };
      
        // dcl is the declaration found by looking up `at` as an attribute. The second error piece
        // reads its isSynthesized flag to reject attributes that are not synthesized.
        localAttributes[Init.silver_compiler_definition_type_syntax_dcl__ON__silver_compiler_definition_type_syntax_synOccursConstraint] = new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            return new OriginContext(context.getNode(), null).
             attrAccessCopy((NQNameLookup)context.childDecorated(i_at).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).
             synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup);
          }
          @Override
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(143), Integer.valueOf(37), Integer.valueOf(143), Integer.valueOf(59), Integer.valueOf(6132), Integer.valueOf(6154));
          }
        };
        
        // fName is the full name reported by the same lookup. It feeds contexts, instDcl and the
        // message of the not-synthesized error.
        localAttributes[Init.silver_compiler_definition_type_syntax_fName__ON__silver_compiler_definition_type_syntax_synOccursConstraint] = new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            return new OriginContext(context.getNode(), null).
             attrAccessCopy((NQNameLookup)context.childDecorated(i_at).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).
             synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
          }
          @Override
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(144), Integer.valueOf(29), Integer.valueOf(144), Integer.valueOf(56), Integer.valueOf(6185), Integer.valueOf(6212));
          }
        };
        
        // errors is a collection attribute: each piece adds a list. This null check creates the
        // CAerrors collection for whichever addPiece runs first. The same guard is repeated before
        // every piece, so the pieces can be reordered without losing the collection.
        if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
          synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
        }
        ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            return new OriginContext(context.getNode(), null).
             attrAccessCopy((NQNameLookup)context.childDecorated(i_at).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).
             synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
          }
          @Override
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(146), Integer.valueOf(16), Integer.valueOf(146), Integer.valueOf(41), Integer.valueOf(6231), Integer.valueOf(6256));
          }
        });
        
        // Second piece: rejects an attribute that was found but is not synthesized.
        if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
          synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
        }
        ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            // The condition is found and not dcl.isSynthesized, with each operand in its own
            // thunk. When the lookup found nothing, the condition is false and this piece adds
            // nothing, which leaves that case to the lookup's own errors in the first piece.
            return ((Boolean)new Isilver_core_HeytingAlgebra_Boolean().
             getMember_conj().
             invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new OriginContext(context.getNode(), null).
           attrAccessCopy((NQNameLookup)context.childDecorated(i_at).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).
           synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup);
    }
  }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new Isilver_core_HeytingAlgebra_Boolean().
           getMember_not().
           invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return context.localDecorated(Init.silver_compiler_definition_type_syntax_dcl__ON__silver_compiler_definition_type_syntax_synOccursConstraint).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo);
    }
  })}, null);
    }
  })}, null)).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
    // Builds one error anchored at the `at` child, reading fName followed by " is not a
    // synthesized attribute". For a full name X, the message is "X is not a synthesized
    // attribute".
    public final Object eval() {
      return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_at), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new Isilver_core_Semigroup_String().
           getMember_append().
           invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_fName__ON__silver_compiler_definition_type_syntax_synOccursConstraint), new StringCatter(" is not a synthesized attribute")}, null);
    }
  }));
    }
  }), ConsCell.nil) : ConsCell.nil;
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(148), Integer.valueOf(4), Integer.valueOf(150), Integer.valueOf(11), Integer.valueOf(6278), Integer.valueOf(6412));
        }
      });
      
        // Third piece: reports an error on attl when its missingCount is above zero.
        if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
          synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
        }
        ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            // Any count above zero, whether 1 or 3, yields the same single error, placed on attl;
            // a count of 0 yields an empty list.
            return ((Boolean)new Isilver_core_Ord_Integer().
             getMember_gt().
             invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_attl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), Integer.valueOf(0)}, null)).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_attl), new StringCatter("Attribute type arguments cannot contain _"));
    }
  }), ConsCell.nil) : ConsCell.nil;
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(153), Integer.valueOf(4), Integer.valueOf(155), Integer.valueOf(11), Integer.valueOf(6437), Integer.valueOf(6549));
        }
      });
      
        // Fourth piece: checks the type arguments against the attribute's type scheme, first by
        // count and then, only if the counts agree, by kind. The if/else shape means at most one
        // of the two errors is reported.
        if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
          synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
        }
        ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            // Arity test: compares the length of the scheme's boundVars with the length of
            // attl.types, and reports an error when they are not equal.
            return ((Boolean)new Isilver_core_Eq_Integer().
             getMember_neq().
             invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().
           getMember_length())).
           invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_176_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_synOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
    }
  })}, null);
    }
  }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().
           getMember_length())).
           invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_attl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
    }
  })}, null)).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      // Builds the arity message, anchored on `at` and using at's name rather than fName. With two
      // bound variables and one supplied type, it reads "<name> expects 2 type variables, but 1
      // were provided."
      return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_at), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new Isilver_core_Semigroup_String().
           getMember_append().
           invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_at, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new Isilver_core_Semigroup_String().
           getMember_append().
           invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" expects "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new Isilver_core_Semigroup_String().
           getMember_append().
           invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new Isilver_core_ConvertiblePrim_Integer().
           getMember_toString().
           invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().
           getMember_length())).
           invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_176_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_synOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
    }
  })}, null);
    }
  })}, null);
    }
  }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new Isilver_core_Semigroup_String().
           getMember_append().
           invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" type variables, but "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new Isilver_core_Semigroup_String().
           getMember_append().
           invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new Isilver_core_ConvertiblePrim_Integer().
           getMember_toString().
           invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().
           getMember_length())).
           invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_attl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
    }
  })}, null);
    }
  }), new StringCatter(" were provided.")}, null);
    }
  })}, null);
    }
  })}, null);
    }
  })}, null);
    }
  })}, null);
    }
  }));
    }
  }), ConsCell.nil) : ((Boolean)((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind)).
           getMember_neq())).
           invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
    // Left list of the kind comparison: the kind annotation of each bound type variable, in the
    // scheme's order.
    public final Object eval() {
      return new Isilver_core_Functor_List().
           getMember_map().
           invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<NKind>() {
    public NKind invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
      return ((Akind)Util.demandIndex(args, 0)).getAnno_silver_compiler_definition_type_kind();
    }
    public TypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
    }
    public String toString () {
      return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:163:16";
    }
  }, new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_176_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_synOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
    }
  })}, null);
    }
  }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    // Right list of the kind comparison: each supplied type, decorated with no inherited
    // attributes and asked for its kindrep. The two lists are compared with the Kind equality of
    // this grammar, and any inequality triggers the kind error.
    public final Object eval() {
      return new Isilver_core_Functor_List().
           getMember_map().
           invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<NKind>() {
    public NKind invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
      return originCtx.attrAccessCopy(((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).<NKind>synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
    }
    public TypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
    }
    public String toString () {
      return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:163:56";
    }
  }, context.childDecoratedSynthesizedLazy(i_attl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
    }
  })}, null)).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      // Kind error, anchored on `at`: it names the kind the attribute expects, lists the kinds
      // actually supplied and ends with a period.
      return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_at), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new Isilver_core_Semigroup_String().
           getMember_append().
           invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_at, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new Isilver_core_Semigroup_String().
           getMember_append().
           invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" has kind "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new Isilver_core_Semigroup_String().
           getMember_append().
           invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return PprettyKind.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      // Builds the expected kind by folding arrowKind over the bound variables' kinds, ending in
      // starKind. For kinds [k1, k2] this gives arrowKind(k1, arrowKind(k2, starKind)), which
      // prettyKind then prints.
      return Util.<NKind>uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), ParrowKind.factory, new PstarKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new Isilver_core_Functor_List().
           getMember_map().
           invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<NKind>() {
    public NKind invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
      return ((Akind)Util.demandIndex(args, 0)).getAnno_silver_compiler_definition_type_kind();
    }
    public TypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
    }
    public String toString () {
      return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:165:77";
    }
  }, new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_176_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_synOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
    }
  })}, null);
    }
  })));
    }
  }));
    }
  }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new Isilver_core_Semigroup_String().
           getMember_append().
           invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" but type variable(s) have kind(s) "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new Isilver_core_Semigroup_String().
           getMember_append().
           invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      // Prints the supplied kinds by composing prettyKind with kindrep for each type in attl, and
      // joins the results with ", ".
      return Pimplode.invoke(new OriginContext(context.getNode(), null), new StringCatter(", "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new Isilver_core_Functor_List().
           getMember_map().
           invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return Util.uncheckedCast(Pcompose.invoke(new OriginContext(context.getNode(), null), PprettyKind.factory, new NodeFactory<NKind>() {
    public NKind invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
      return originCtx.attrAccessCopy(((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).<NKind>synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
    }
    public TypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
    }
    public String toString () {
      return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:166:87";
    }
  }));
    }
  }), context.childDecoratedSynthesizedLazy(i_attl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
    }
  }));
    }
  }), new StringCatter(".")}, null);
    }
  })}, null);
    }
  })}, null);
    }
  })}, null);
    }
  })}, null);
    }
  }));
    }
  }), ConsCell.nil) : ConsCell.nil;
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(159), Integer.valueOf(4), Integer.valueOf(167), Integer.valueOf(11), Integer.valueOf(6653), Integer.valueOf(7254));
        }
      });
      
        // Fifth piece: requires i to have kind InhSet.
        if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
          synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
        }
        ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            // Decorates i's typerep with no inherited attributes, reads its kindrep and compares
            // it with a newly built inhSetKind. Any other kind produces an error anchored on i.
            return ((Boolean)((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind).
           getMember_neq())).
           invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new OriginContext(context.getNode(), null).
           attrAccessCopy(((Decorable)new OriginContext(context.getNode(), null).
           attrAccessCopy((NType)context.childDecorated(i_i).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).
           decorate(context, (Lazy[])null, (Lazy)null).<NKind>synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
    }
  }), new PinhSetKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)}, null)).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_i), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      // The message is i's unparse, then " has kind ", then the pretty kind, then ", but kind
      // InhSet is expected here". The kind is computed again inside the message thunk rather than
      // shared with the condition.
      return new StringCatter(context.childDecorated(i_i).<StringCatter>synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new StringCatter(new StringCatter(" has kind "), new StringCatter(PprettyKind.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new OriginContext(context.getNode(), null).
           attrAccessCopy(((Decorable)new OriginContext(context.getNode(), null).
           attrAccessCopy((NType)context.childDecorated(i_i).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).
           decorate(context, (Lazy[])null, (Lazy)null).<NKind>synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
    }
  })), new StringCatter(", but kind InhSet is expected here"))));
    }
  }));
    }
  }), ConsCell.nil) : ConsCell.nil;
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(170), Integer.valueOf(4), Integer.valueOf(172), Integer.valueOf(11), Integer.valueOf(7277), Integer.valueOf(7446));
        }
      });
      
        // Sixth piece: passes through t's errorsKindStar.
        if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
          synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
        }
        ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            // This is the only error piece that consults t, and it relays the list that t computes
            // without change.
            return context.childDecorated(i_t).<Object>synthesized(Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr);
          }
          @Override
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(174), Integer.valueOf(16), Integer.valueOf(174), Integer.valueOf(32), Integer.valueOf(7465), Integer.valueOf(7481));
          }
        });
        
          // atTypeScheme is the polymorphic type recorded by the attribute lookup on `at`. Its
          // boundVars drive the arity check, the kind check, rewrite and attrTy.
          localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_176_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_synOccursConstraint] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
              OriginContext originCtx = context.originCtx;
              return new OriginContext(context.getNode(), null).
               attrAccessCopy((NPolyType)new OriginContext(context.getNode(), null).
               attrAccessCopy((NQNameLookup)context.childDecorated(i_at).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).
               synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup));
            }
            @Override
            public final NLocation getSourceLocation() {
              return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(176), Integer.valueOf(33), Integer.valueOf(176), Integer.valueOf(62), Integer.valueOf(7517), Integer.valueOf(7546));
            }
          };
          
        
          // rewrite is built by zipping the scheme's bound variables with the types in attl, so
          // the first variable is paired with the first supplied type, and so on.
          localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_177_8_rewrite__ON__silver_compiler_definition_type_syntax_synOccursConstraint] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
              OriginContext originCtx = context.originCtx;
              return PzipVarsAndTypesIntoSubstitution.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_176_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_synOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
    }
  }), context.childDecoratedSynthesizedLazy(i_attl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs));
            }
            @Override
            public final NLocation getSourceLocation() {
              return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(177), Integer.valueOf(34), Integer.valueOf(177), Integer.valueOf(101), Integer.valueOf(7582), Integer.valueOf(7649));
            }
          };
          
        
          // attrTy takes the same kind test as the fourth error piece. When the bound variables'
          // kinds equal the supplied types' kindreps, it is the scheme's typerep with rewrite
          // applied; otherwise it is errorType, so contexts and instDcl never receive a type built
          // from mismatched kinds.
          localAttributes[Init.silver_compiler_definition_type_syntax_attrTy__ON__silver_compiler_definition_type_syntax_synOccursConstraint] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
              OriginContext originCtx = context.originCtx;
              return ((Boolean)((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind)).
           getMember_eq())).
           invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new Isilver_core_Functor_List().
           getMember_map().
           invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<NKind>() {
    public NKind invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
      return ((Akind)Util.demandIndex(args, 0)).getAnno_silver_compiler_definition_type_kind();
    }
    public TypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
    }
    public String toString () {
      return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:179:11";
    }
  }, new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_176_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_synOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
    }
  })}, null);
    }
  }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new Isilver_core_Functor_List().
           getMember_map().
           invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<NKind>() {
    public NKind invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
      return originCtx.attrAccessCopy(((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).<NKind>synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
    }
    public TypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
    }
    public String toString () {
      return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:179:51";
    }
  }, context.childDecoratedSynthesizedLazy(i_attl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
    }
  })}, null)).booleanValue() ? PperformRenaming.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    // Applies performRenaming to the scheme's typerep with rewrite, which pairs each bound
    // variable with the supplied type at the same position.
    public final Object eval() {
      return new OriginContext(context.getNode(), null).
           attrAccessCopy((NType)context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_176_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_synOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType));
    }
  }), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_177_8_rewrite__ON__silver_compiler_definition_type_syntax_synOccursConstraint)) : new PerrorType(new OriginContext(context.getNode(), null).
           makeNewConstructionOrigin(true), false);
            }
            @Override
            public final NLocation getSourceLocation() {
              return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(179), Integer.valueOf(4), Integer.valueOf(181), Integer.valueOf(20), Integer.valueOf(7683), Integer.valueOf(7830));
            }
          };
          
        
          // instDcl asks the inherited constraintPos for its occursInstDcl function and applies it
          // to fName, t's typerep and the undecorated attrTy, so the declaration produced depends
          // on where the constraint appears. Because constraintPos is inherited, a parent must
          // supply it before this local is demanded.
          localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_183_8_instDcl__ON__silver_compiler_definition_type_syntax_synOccursConstraint] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
              OriginContext originCtx = context.originCtx;
              return ((NodeFactory)new OriginContext(context.getNode(), null).
               attrAccessCopy((NConstraintPosition)context.inherited(Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_Constraint)).
               synthesized(Init.silver_compiler_definition_type_syntax_occursInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition)).
               invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_fName__ON__silver_compiler_definition_type_syntax_synOccursConstraint), context.childDecoratedSynthesizedLazy(i_t, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_definition_type_syntax_attrTy__ON__silver_compiler_definition_type_syntax_synOccursConstraint))}, null);
            }
            @Override
            public final NLocation getSourceLocation() {
              return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(183), Integer.valueOf(33), Integer.valueOf(183), Integer.valueOf(90), Integer.valueOf(7866), Integer.valueOf(7923));
            }
          };
          
        // occursDefs receives a one-element list holding instDcl, undecorated. Like errors, it is
        // a collection attribute that the first piece added creates.
        if (synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
          synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_Constraint] = new CAoccursDefs(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_Constraint);
        }
        ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            return new ConsCell(Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_183_8_instDcl__ON__silver_compiler_definition_type_syntax_synOccursConstraint)), ConsCell.nil);
          }
          @Override
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(184), Integer.valueOf(20), Integer.valueOf(184), Integer.valueOf(29), Integer.valueOf(7945), Integer.valueOf(7954));
          }
        });
        
              // lexicalTyVarKinds: when i is written as a type variable, this piece contributes a
              // pair of that variable's lexeme and inhSetKind. For i written as `i`, the piece is
              // [pair("i", inhSetKind)]. For any other form of i, it contributes an empty list.
              if (synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
                synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint] = new CAlexicalTyVarKinds(Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint);
              }
              ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
                @Override
                public final Object eval(final DecoratedNode context) {
                  OriginContext originCtx = context.originCtx;
                  return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
    public final ConsCell eval() {
      // The scrutinee is i's decorated node, and obtaining it is deferred until the match runs.
      final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
    public final DecoratedNode eval() {
      return context.childDecorated(i_i);
    }
  });return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
    public final ConsCell eval() {
      // This fallback is used when i is not a type variable. It builds an error thunk but never
      // forces it, then returns an empty list, so this branch never raises.
      final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
    public final ConsCell eval() {
      return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
    public final ConsCell eval() {
      new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
    public final ConsCell eval() {
      return Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:Constraint.sv:187:4\n")));
    }
  });return ConsCell.nil;
    }
  }).eval();
    }
  });return new PatternLazy<DecoratedNode, ConsCell>() {
    public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
      // Matches a typeVariableTypeExpr directly. Otherwise, if the node forwards, the loop retries
      // on its forward, so a construct that forwards to a type variable still matches; a node with
      // no forward ends in matchFail.
      while (true) {  final DecoratedNode scrutinee=scrutineeIter;Node scrutineeNode=scrutinee.getNode();if (scrutineeNode instanceof PtypeVariableTypeExpr) {
  final Thunk<TIdLower_t> pvTv=new Thunk<TIdLower_t>(
      new Thunk.Evaluable<TIdLower_t>(){
        public TIdLower_t eval(){
        // Child 0 of the type variable expression is its identifier terminal, which is read as is,
        // without decoration.
        return ((TIdLower_t)((TIdLower_t)scrutinee.childAsIs(0)));
      }
    });
    return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
    public final ConsCell eval() {
      new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
    public final ConsCell eval() {
      return matchFail.eval();
    }
  });return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
    public final ConsCell eval() {
      // The result pairs the identifier's lexeme with a newly constructed inhSetKind.
      final Thunk<TIdLower_t> tv = new Thunk<TIdLower_t>(new Thunk.Evaluable<TIdLower_t>() {
    public final TIdLower_t eval() {
      return pvTv.eval();
    }
  });return new ConsCell(new Ppair(false, tv.eval().lexeme, new PinhSetKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), ConsCell.nil);
    }
  }).eval();
    }
  }).eval();}if (!scrutineeIter.getNode().hasForward()) return matchFail.eval();
scrutineeIter=scrutineeIter.forward();}}
  }.eval(context, matchExpr.eval());}
  }).eval();
    }
  }).eval();
                }
                @Override
                public final NLocation getSourceLocation() {
                  return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(187), Integer.valueOf(4), Integer.valueOf(190), Integer.valueOf(7), Integer.valueOf(7988), Integer.valueOf(8081));
                }
              });
      
  }
/**
 * Builds nodes from a seven-element child array in production order. Annotations are ignored, and
 * the origin is a new construction origin derived from the caller's context.
 */
public static final class Factory extends NodeFactory<NConstraint> {public Factory(){}
  public final NConstraint invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PsynOccursConstraint(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
  }
  /**
   * Function type with seven arguments (keyword, QName, BracketedOptTypeExprs, TypeExpr, two
   * keywords, TypeExpr) yielding Constraint; the argument order must match the child indices.
   */
  public final AppTypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint"));
  }
  public final String toString() {
    return "silver:compiler:definition:type:syntax:synOccursConstraint";
  }
}

/**
 * Runtime type information for this production. It reifies nodes from ASTs, builds them directly
 * from arrays, and reports the production's name, children and counts.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PsynOccursConstraint> {public Prodleton(){}

  /**
   * Checks, in order, that the expected result type unifies with Constraint, that exactly seven
   * child ASTs were given and that no annotations were supplied. Each failure throws SilverError
   * with a message naming the production. Each child is then reified against its declared type, in
   * index order.
   */
  @Override
  public PsynOccursConstraint reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // annotationNames and annotationASTs are parallel arrays; this assert is checked only when
    // assertions are enabled.
    assert annotationNames.length == annotationASTs.length;
    final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint");
    if (!TypeRep.unify(resultType, givenType))
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:synOccursConstraint AST.");
    
    if (childASTs.length != 7)
      throw new SilverError("Production silver:compiler:definition:type:syntax:synOccursConstraint expected 7 child(ren), but got " + childASTs.length + ".");
    final String[] expectedAnnotationNames = {};
    // No annotations are expected, so any non-empty name list fails this equality check and
    // throws.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production silver:compiler:definition:type:syntax:synOccursConstraint expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    // If reifying a child fails, the error is rethrown as a ChildReifyTraceException. It carries
    // the production name, the child name, the child count 7 and the child's index, 0 here, so the
    // trace shows where in the tree the failure happened. The same pattern repeats for each child.
    Object child_attributeKwd = null;
try {
  child_attributeKwd = Reflection.<TAttribute_kwd>reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[i__G_6]);
} catch (SilverException e) {
  throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:synOccursConstraint", "_G_6", 7, 0, e);
}
Object child_at = null;
try {
  child_at = Reflection.<NQName>reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[i_at]);
} catch (SilverException e) {
  throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:synOccursConstraint", "at", 7, 1, e);
}
Object child_attl = null;
try {
  child_attl = Reflection.<NBracketedOptTypeExprs>reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[i_attl]);
} catch (SilverException e) {
  throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:synOccursConstraint", "attl", 7, 2, e);
}
Object child_i = null;
try {
  child_i = Reflection.<NTypeExpr>reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[i_i]);
} catch (SilverException e) {
  throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:synOccursConstraint", "i", 7, 3, e);
}
Object child_occursKwd = null;
try {
  child_occursKwd = Reflection.<TOccurs_kwd>reify(rules, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[i__G_2]);
} catch (SilverException e) {
  throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:synOccursConstraint", "_G_2", 7, 4, e);
}
Object child_onKwd = null;
try {
  child_onKwd = Reflection.<TOn_kwd>reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[i__G_1]);
} catch (SilverException e) {
  throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:synOccursConstraint", "_G_1", 7, 5, e);
}
Object child_t = null;
try {
  child_t = Reflection.<NTypeExpr>reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[i_t]);
} catch (SilverException e) {
  throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:synOccursConstraint", "t", 7, 6, e);
}


    // Reified nodes get an origin that points at the source AST and the given rules, marked as set
    // from reification.
    return new PsynOccursConstraint(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_attributeKwd, child_at, child_attl, child_i, child_occursKwd, child_onKwd, child_t);
    
  }

  /**
   * Takes the children in production order with no checks on length or type; annotations are
   * ignored and the node has a null origin. An array shorter than seven throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public PsynOccursConstraint constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
final Object child_attributeKwd = children[counter++];
final Object child_at = children[counter++];
final Object child_attl = children[counter++];
final Object child_i = children[counter++];
final Object child_occursKwd = children[counter++];
final Object child_onKwd = children[counter++];
final Object child_t = children[counter++];
counter = 0;

    return new PsynOccursConstraint(child_attributeKwd, child_at, child_attl, child_i, child_occursKwd, child_onKwd, child_t);
    
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:type:syntax:synOccursConstraint";
  }

  /**
   * Links this production to the shared runtime information of the Constraint nonterminal.
   */
  @Override
  public RTTIManager.Nonterminalton<NConstraint> getNonterminalton() {
    return NConstraint.nonterminalton;
  }

  @Override
  public String getTypeUnparse() {
    // Production signature shown through the runtime type information; its child names and order
    // match childNames.
    return "top::Constraint ::= 'attribute' at::QName attl::BracketedOptTypeExprs i::TypeExpr 'occurs' 'on' t::TypeExpr ";
  }

  /**
   * Seven, which matches getNumberOfChildren and the length check in reify.
   */
  @Override
  public int getChildCount() {
    return 7;
  }

  /**
   * Zero, which matches the empty annotation list that reify requires.
   */
  @Override
  public int getAnnoCount() {
    return 0;
  }

  public String[] getOccursInh() {
    return occurs_inh;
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
  public Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }

}

  /**
   * Single shared Prodleton for this production, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PsynOccursConstraint> prodleton = new Prodleton();
  public RTTIManager.Prodleton<PsynOccursConstraint> getProdleton() {
    return prodleton;
  }
/**
 * Shared Factory instance that constructs this production from a child array.
 */
public static final NodeFactory<NConstraint> factory = new Factory();
}
