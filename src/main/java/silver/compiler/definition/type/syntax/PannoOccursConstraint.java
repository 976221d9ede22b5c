/*
 * Builds one node of the constraint form `annotation at attl occurs on t` and defines, in static
 * tables, how a decorated node of it computes its attributes. The static method
 * initProductionAttributeDefinitions fills those tables. Decoration then evaluates the entries
 * lazily through a DecoratedNode. Most entries start from the attribute lookup on child at, and
 * several share the locals atTypeScheme, rewrite and attrTy. The results are the unparse string, a
 * one-element contexts list, error messages, and a contribution to occursDefs. Prodleton, Factory
 * and the constructors are the three ways an instance is made.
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
import silver.compiler.definition.core.TAnnotation_kwd;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.env.CAoccursDefs;
import silver.compiler.definition.type.Akind;
import silver.compiler.definition.type.NKind;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PannoOccursContext;
import silver.compiler.definition.type.ParrowKind;
import silver.compiler.definition.type.PerrorType;
import silver.compiler.definition.type.PperformRenaming;
import silver.compiler.definition.type.PprettyKind;
import silver.compiler.definition.type.PstarKind;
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
import silver.core.Pfoldr;
import silver.core.Pimplode;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Constraint node with six children, of which only at, attl and t are decorated. Its shared
 * attribute tables are static, so every instance uses the same definitions and differs only in its
 * child values and origin.
 */
public final class PannoOccursConstraint extends NConstraint {
  /**
   * Positions of the six children, used consistently by the constructors, getChild, getChildLazy,
   * isChildDecorable and reify. Positions 0, 3 and 4 hold the keyword tokens, and 1, 2 and 5 hold
   * the nonterminals that get decorated.
   */
  public static final int i__G_5 = 0;
  public static final int i_at = 1;
  public static final int i_attl = 2;
  public static final int i__G_2 = 3;
  public static final int i__G_1 = 4;
  public static final int i_t = 5;
  /**
   * Indexed by the child positions above. Prodleton.getChildNames hands this array out as is.
   */
  public static final String[] childNames = { "_G_5", "at", "attl", "_G_2", "_G_1", "t" };
  /**
   * Holds null at positions 0, 3 and 4 because those children are terminal tokens. The other
   * entries are the nonterminal types that reify checks those children against.
   */
  public static final String[] childTypes = { null, "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, null, "silver:compiler:definition:type:syntax:TypeExpr" };
  /**
   * Every per-local array below is sized from this count, so a local index taken from Init must be
   * smaller than it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_annoOccursConstraint;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized for all synthesized attributes of NConstraint. Slots this class does not define stay
   * null, and getSynthesized returns that null unchanged.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NConstraint.num_syn_attrs];
  /**
   * Has one row per child, but the static block below fills rows only for children 1, 2 and 5.
   * Rows 0, 3 and 4 stay null, which matches isChildDecorable returning false for the tokens.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  static {
    // Each row is sized by the child's own nonterminal inherited-attribute count, so a slot index
    // must come from that nonterminal's numbering, not from NConstraint's.
    childInheritedAttributes[i_at] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[i_attl] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[i_t] = new Lazy[NTypeExpr.num_inh_attrs];
  }
  /**
   * The local tables are all indexed by the same local numbering from Init, so one index selects
   * the matching entry in each of them.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * This row stays as an empty table of NConstraint's size, since the node never forwards.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NConstraint.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for each of the six children.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  // Child values
  private Object child_annotation;
  private Object child_at;
  private Object child_attl;
  private Object child_occurs;
  private Object child_on;
  private Object child_t;
  /**
   * Main constructor, which stores the six children without forcing them. The three overloads
   * below all reach it: a missing origin becomes null and a missing isUniqueInvocation becomes
   * false.
   */
  public PannoOccursConstraint(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_annotation, final Object c_at, final Object c_attl, final Object c_occurs, final Object c_on, final Object c_t) {
    super(origin, isUniqueInvocation);
    this.child_annotation = c_annotation;
    this.child_at = c_at;
    this.child_attl = c_attl;
    this.child_occurs = c_occurs;
    this.child_on = c_on;
    this.child_t = c_t;
    
  }
  
  /**
   * Same as the main constructor, with isUniqueInvocation fixed to false.
   */
  public PannoOccursConstraint(final NOriginInfo origin, final Object c_annotation, final Object c_at, final Object c_attl, final Object c_occurs, final Object c_on, final Object c_t) {
    this(origin, false, c_annotation, c_at, c_attl, c_occurs, c_on, c_t);
  }
  
  /**
   * Builds a node with no origin information, passing null for origin.
   */
  public PannoOccursConstraint(final boolean isUniqueInvocation, final Object c_annotation, final Object c_at, final Object c_attl, final Object c_occurs, final Object c_on, final Object c_t) {
    this(null, isUniqueInvocation, c_annotation, c_at, c_attl, c_occurs, c_on, c_t);
  }
  
  /**
   * Builds a node with neither origin nor uniqueness flag, which gives a null origin and false.
   */
  public PannoOccursConstraint(final Object c_annotation, final Object c_at, final Object c_attl, final Object c_occurs, final Object c_on, final Object c_t) {
    this(null, c_annotation, c_at, c_attl, c_occurs, c_on, c_t);
  }
  
  /**
   * Demands the stored child, casts it to the token type, and writes the result back to the field.
   * Later calls therefore get the already evaluated value instead of demanding again. The five
   * getters below follow the same pattern.
   */
  public final TAnnotation_kwd getChild__G_5() {
    final TAnnotation_kwd result = (TAnnotation_kwd) Util.demand(child_annotation);
    child_annotation = result;
    return result;
  }
  
  /**
   * A cast failure here means the value passed for c_at was not an NQName. Decoration relies on
   * this child being a QName for every lookup.
   */
  public final NQName getChild_at() {
    final NQName result = (NQName) Util.demand(child_at);
    child_at = result;
    return result;
  }
  
  /**
   * Attribute type arguments. The contexts, errors, rewrite and attrTy definitions read its types
   * and missingCount attributes.
   */
  public final NBracketedOptTypeExprs getChild_attl() {
    final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(child_attl);
    child_attl = result;
    return result;
  }
  
  public final TOccurs_kwd getChild__G_2() {
    final TOccurs_kwd result = (TOccurs_kwd) Util.demand(child_occurs);
    child_occurs = result;
    return result;
  }
  
  public final TOn_kwd getChild__G_1() {
    final TOn_kwd result = (TOn_kwd) Util.demand(child_on);
    child_on = result;
    return result;
  }
  
  /**
   * The type the annotation is said to occur on. Its typerep feeds contexts and instDcl, and its
   * errorsKindStar joins the errors collection.
   */
  public final NTypeExpr getChild_t() {
    final NTypeExpr result = (NTypeExpr) Util.demand(child_t);
    child_t = result;
    return result;
  }
  
  /**
   * Returns true only for positions 1, 2 and 5, matching the rows filled in
   * childInheritedAttributes. Any index outside 0 to 5 also gives false.
   */
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case 0: {
        return false;
      }
      case 1: {
        return true;
      }
      case 2: {
        return true;
      }
      case 3: {
        return false;
      }
      case 4: {
        return false;
      }
      case 5: {
        return true;
      }
      default: return false;
    }
  }
  
  /**
   * Forcing access: each case calls the typed getter, so the child is evaluated and cached.
   * Indexes outside 0 to 5 return null instead of throwing.
   */
  public Object getChild(final int i) {
    switch (i) {
      case 0: {
        return getChild__G_5();
      }
      case 1: {
        return getChild_at();
      }
      case 2: {
        return getChild_attl();
      }
      case 3: {
        return getChild__G_2();
      }
      case 4: {
        return getChild__G_1();
      }
      case 5: {
        return getChild_t();
      }
      default: {
        return null;
      }
    }
  }
  
  /**
   * Non-forcing access: returns the raw field, which may still be an unevaluated thunk if no
   * getter has run yet.
   */
  public Object getChildLazy(final int c) {
    switch (c) {
      case 0: {
        return this.child_annotation;
      }
      case 1: {
        return this.child_at;
      }
      case 2: {
        return this.child_attl;
      }
      case 3: {
        return this.child_occurs;
      }
      case 4: {
        return this.child_on;
      }
      case 5: {
        return this.child_t;
      }
      default: {
        return null;
      }
    }
  }
  
  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }
  }
  
  /**
   * Must stay equal to the length of childNames and to the row count of childInheritedAttributes.
   */
  public final int getNumberOfChildren() {
    return 6;
  }
  
  /**
   * Looks up the shared static table, so the result for index i is the same for every instance.
   */
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  
  /**
   * Rebuilds the node in undecorated form and keeps the original origin. The token children are
   * reused as stored. The three decorable children are taken from the decorated context's
   * undecorated lazies, so the new node never holds decorated values.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PannoOccursConstraint(this.origin, this.child_annotation, context.childUndecoratedLazy(PannoOccursConstraint.i_at), context.childUndecoratedLazy(PannoOccursConstraint.i_attl), this.child_occurs, this.child_on, context.childUndecoratedLazy(PannoOccursConstraint.i_t));
  }
  
  /**
   * This production never forwards, so the forward hooks below must never be reached.
   */
  public boolean hasForward() {
    return false;
  }
  
  /**
   * Reaching this method means a caller ignored hasForward returning false, so it fails at once
   * with an internal error.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:type:syntax:annoOccursConstraint erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  /**
   * The index selects from the shared static tables, so it must be a valid local number for this
   * production.
   */
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }
  
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  
  /**
   * Reports the size of the local tables, not the number of locals the init method actually
   * defines.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  /**
   * Returns entry i of occurs_local, which was allocated with num_local_attrs entries.
   */
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  public String getName() {
    return "silver:compiler:definition:type:syntax:annoOccursConstraint";
  }
  
  /**
   * Makes a copy whose origin points back to this node. With a forward tree, the origin also
   * records the redex and the forward inherited list; otherwise it records this node alone. The
   * token children are shared, while at, attl and t are each duplicated with a null forward tree
   * and the same forwardInh.
   */
  public NConstraint duplicate(final Node forwardTree, final ConsCell forwardInh) {
    NOriginInfo oi = null;
    if(forwardTree != null)
      oi = new PoriginAndRedexOriginInfo(this, forwardTree, forwardInh, Boolean.valueOf(true), forwardInh, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), forwardInh, OriginsUtil.SET_AT_NEW_OIT);
    
    return new PannoOccursConstraint(oi, this.child_annotation, ((NQName) this.getChild_at()).duplicate(null, forwardInh), ((NBracketedOptTypeExprs) this.getChild_attl()).duplicate(null, forwardInh), this.child_occurs, this.child_on, ((NTypeExpr) this.getChild_t()).duplicate(null, forwardInh))
      ;
  }
  
  /**
   * Builds a new node with the given origin and the same six child values, without forcing or
   * copying any of them.
   */
  public NConstraint updateOriginInfo(final NOriginInfo oi) {
    return new PannoOccursConstraint(oi, this.child_annotation, this.child_at, this.child_attl, this.child_occurs, this.child_on, this.child_t)
      ;
  }
  
  /**
   * Always reports the plain Constraint nonterminal type, with no type arguments.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint");
  }
  
  /**
   * Fills the shared tables and must run before any node of this production is decorated, or the
   * slots read later are still null. Call it once only. The null checks guard only the creation of
   * each collection, so every repeated call appends another copy of each errors and occursDefs
   * piece.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse joins four parts: "annotation ", the unparse of at, the unparse of attl, and "
    // occurs on " followed by the unparse of t. For example, "foo", "<a>" and "b" give "annotation
    // foo<a> occurs on b". No space is added between at and attl. Each append is wrapped in a
    // thunk, so the children are unparsed only when the string is demanded.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Constraint] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("annotation "), new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PannoOccursConstraint.i_at, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PannoOccursConstraint.i_attl, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" occurs on "), context.childDecoratedSynthesizedLazy(PannoOccursConstraint.i_t, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null);}
      })}, null);}
      })}, null);}
      })}, null);}
      
      // Fixed location value attached to this equation, the same for every node.
      public final NLocation getSourceLocation() {
        return new Ploc ("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(196), Integer.valueOf(16), Integer.valueOf(196), Integer.valueOf(89), Integer.valueOf(8242), Integer.valueOf(8315));
      }
    };
    
    // Contexts is a one-element list holding a PannoOccursContext. That context is built from the
    // local fName, the types of attl, the local attrTy passed undecorated, and the typerep of t.
    // All four are passed lazily.
    synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_Constraint] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
      return new ConsCell(new PannoOccursContext(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_fName__ON__silver_compiler_definition_type_syntax_annoOccursConstraint), context.childDecoratedSynthesizedLazy(PannoOccursConstraint.i_attl, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), Thunk.<NType>transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_definition_type_syntax_attrTy__ON__silver_compiler_definition_type_syntax_annoOccursConstraint)), context.childDecoratedSynthesizedLazy(PannoOccursConstraint.i_t, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)), ConsCell.nil)
      ;}
      
      public final NLocation getSourceLocation() {
        return new Ploc ("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(197), Integer.valueOf(17), Integer.valueOf(197), Integer.valueOf(74), Integer.valueOf(8334), Integer.valueOf(8391));
      }
    };
    
    // dcl is the declaration found by the lookupAttribute attribute of child at. The
    // not-an-annotation check reads its isAnnotation flag.
    localAttributes[Init.silver_compiler_definition_type_syntax_dcl__ON__silver_compiler_definition_type_syntax_annoOccursConstraint] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
      return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) (Object) context.childDecorated(PannoOccursConstraint.i_at).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc ("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(199), Integer.valueOf(37), Integer.valueOf(199), Integer.valueOf(59), Integer.valueOf(8433), Integer.valueOf(8455));
      }
    };
    
    // fName is the full name from the same lookup on at. It feeds contexts, instDcl and the
    // not-an-annotation message.
    localAttributes[Init.silver_compiler_definition_type_syntax_fName__ON__silver_compiler_definition_type_syntax_annoOccursConstraint] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
      return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) (Object) context.childDecorated(PannoOccursConstraint.i_at).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc ("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(200), Integer.valueOf(29), Integer.valueOf(200), Integer.valueOf(56), Integer.valueOf(8486), Integer.valueOf(8513));
      }
    };
    
    // Each error contribution repeats this check, so whichever piece is added first creates the
    // CAerrors collection. The later pieces find it already present and only append.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(
      new Lazy() {
        // First error piece: passes on the errors the lookup of at reports itself, such as a name
        // that cannot be found.
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
        return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) (Object) context.childDecorated(PannoOccursConstraint.i_at).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
        }
        
        public final NLocation getSourceLocation() {
          return new Ploc ("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(202), Integer.valueOf(16), Integer.valueOf(202), Integer.valueOf(41), Integer.valueOf(8532), Integer.valueOf(8557));
        }
      });if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(
      new Lazy() {
        // Adds an error only when the lookup found a declaration and that declaration is not an
        // annotation. An unfound name adds nothing here, because the lookup errors above already
        // cover it. The conjunction gets both sides as thunks. For example, a found attribute
        // named foo yields one error at child at reading "foo is not an annotation".
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
        return ((Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) (Object) context.childDecorated(PannoOccursConstraint.i_at).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup);}
      }), new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return context.localDecorated(Init.silver_compiler_definition_type_syntax_dcl__ON__silver_compiler_definition_type_syntax_annoOccursConstraint).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_AttributeDclInfo);}
      })}, null);}
      })}, null)).booleanValue()   ?   new ConsCell(new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(PannoOccursConstraint.i_at), new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_fName__ON__silver_compiler_definition_type_syntax_annoOccursConstraint), new StringCatter(" is not an annotation")}, null);}
      }));}
      }), ConsCell.nil)   :   ConsCell.nil ;
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc ("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(204), Integer.valueOf(4), Integer.valueOf(206), Integer.valueOf(11), Integer.valueOf(8579), Integer.valueOf(8702));
      }
    });if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(
      new Lazy() {
        // Rejects `_` placeholders in the type arguments. When attl's missingCount is greater than
        // 0, one error is attached to attl; a count of 0 yields an empty list.
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
        return ((Boolean) new Isilver_core_Ord_Integer().getMember_gt().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PannoOccursConstraint.i_attl, Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), Integer.valueOf(0)}, null)).booleanValue()   ?   new ConsCell(new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(PannoOccursConstraint.i_attl), new StringCatter("Annotation type arguments cannot contain _"));}
      }), ConsCell.nil)   :   ConsCell.nil ;
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc ("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(209), Integer.valueOf(4), Integer.valueOf(211), Integer.valueOf(11), Integer.valueOf(8727), Integer.valueOf(8840));
      }
    });if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(
      new Lazy() {
        // Arity check first: it compares the number of bound variables in atTypeScheme with the
        // number of types in attl. For example, 2 bound variables and 1 argument give "foo expects
        // 2 type variables, but 1 were provided.", where foo is the name of at. The kind check in
        // the else branch runs only when both counts are equal.
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
        return ((Boolean) new Isilver_core_Eq_Integer().getMember_neq().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_227_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_annoOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);}
      })}, null);}
      }), new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PannoOccursConstraint.i_attl, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);}
      })}, null)).booleanValue()   ?   new ConsCell(new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(PannoOccursConstraint.i_at), new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PannoOccursConstraint.i_at, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" expects "), new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_227_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_annoOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);}
      })}, null);}
      })}, null);}
      }), new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" type variables, but "), new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PannoOccursConstraint.i_attl, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);}
      })}, null);}
      }), new StringCatter(" were provided.")}, null);}
      })}, null);}
      })}, null);}
      })}, null);}
      })}, null);}
      }));}
      }), ConsCell.nil)   :   ((Boolean) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind)).getMember_neq())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NKind>() {
        public final NKind invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
// Reads the kind annotation stored on each bound type variable of the type scheme.
return ((Akind) Util.demandIndex(args, 0)).getAnno_silver_compiler_definition_type_kind();}
        public final AppTypeRep getType() {return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {
        }), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new BaseTypeRep("silver:compiler:definition:type:Kind"));}
        public final String toString() {return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:219:16";}
        }, new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_227_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_annoOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);}
      })}, null);}
      }), new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NKind>() {
        public final NKind invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
// Decorates each argument Type with the current context and no inherited attributes, only to read
// its kindrep.
return originCtx.attrAccessCopy((NKind) ((Decorable) Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));}
        public final AppTypeRep getType() {return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {
        }), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Kind"));}
        public final String toString() {return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:219:56";}
        }, context.childDecoratedSynthesizedLazy(PannoOccursConstraint.i_attl, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);}
      })}, null)).booleanValue()   ?   new ConsCell(new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(PannoOccursConstraint.i_at), new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PannoOccursConstraint.i_at, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" has kind "), new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return PprettyKind.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
// Builds the expected kind by folding arrowKind over the bound variable kinds, with star as the
// base. For example, kinds [*, *] give arrowKind(*, arrowKind(*, *)), which prints as an arrow
// chain ending in *. The message then lists the supplied kinds joined with ", " and ends with ".".
return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), ParrowKind.factory, new PstarKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NKind>() {
        public final NKind invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
return ((Akind) Util.demandIndex(args, 0)).getAnno_silver_compiler_definition_type_kind();}
        public final AppTypeRep getType() {return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {
        }), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new BaseTypeRep("silver:compiler:definition:type:Kind"));}
        public final String toString() {return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:221:77";}
        }, new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_227_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_annoOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);}
      })}, null);}
      })));}
      }));}
      }), new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" but type variable(s) have kind(s) "), new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return Pimplode.invoke(new OriginContext(context.getNode(), null), new StringCatter(", "), new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
// The function applied to each argument is prettyKind composed with the kindrep lambda, so every
// argument type becomes one printed kind.
return Util.uncheckedCast(Pcompose.invoke(new OriginContext(context.getNode(), null), PprettyKind.factory, new NodeFactory<NKind>() {
        public final NKind invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
return originCtx.attrAccessCopy((NKind) ((Decorable) Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));}
        public final AppTypeRep getType() {return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {
        }), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Kind"));}
        public final String toString() {return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:222:87";}
        }));}
      }), context.childDecoratedSynthesizedLazy(PannoOccursConstraint.i_attl, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);}
      }));}
      }), new StringCatter(".")}, null);}
      })}, null);}
      })}, null);}
      })}, null);}
      })}, null);}
      }));}
      }), ConsCell.nil)   :   ConsCell.nil ;
        }
        
        public final NLocation getSourceLocation() {
          return new Ploc ("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(215), Integer.valueOf(4), Integer.valueOf(223), Integer.valueOf(11), Integer.valueOf(8944), Integer.valueOf(9545));
        }
      });if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(
      new Lazy() {
        // Last error piece: passes on t's errorsKindStar, which reports t when it is not of kind
        // star.
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
        return context.childDecorated(PannoOccursConstraint.i_t).synthesized(Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr);}
      
        public final NLocation getSourceLocation() {
          return new Ploc ("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(225), Integer.valueOf(16), Integer.valueOf(225), Integer.valueOf(32), Integer.valueOf(9566), Integer.valueOf(9582));
        }
      });
    // atTypeScheme is the type scheme the lookup of at reports. Its bound variables drive the
    // arity check, the kind check, the rewrite and attrTy.
    localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_227_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_annoOccursConstraint] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
      return new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType) (Object) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) (Object) context.childDecorated(PannoOccursConstraint.i_at).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup));}
      
      public final NLocation getSourceLocation() {
        return new Ploc ("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(227), Integer.valueOf(33), Integer.valueOf(227), Integer.valueOf(62), Integer.valueOf(9620), Integer.valueOf(9649));
      }
    };
    
    // rewrite pairs the bound variables of atTypeScheme with the types of attl, in order, into one
    // substitution. attrTy applies it only after the kinds have matched.
    localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_228_8_rewrite__ON__silver_compiler_definition_type_syntax_annoOccursConstraint] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
      return PzipVarsAndTypesIntoSubstitution.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_227_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_annoOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);}
      }), context.childDecoratedSynthesizedLazy(PannoOccursConstraint.i_attl, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs));}
      
      public final NLocation getSourceLocation() {
        return new Ploc ("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(228), Integer.valueOf(34), Integer.valueOf(228), Integer.valueOf(101), Integer.valueOf(9685), Integer.valueOf(9752));
      }
    };
    
    // attrTy is the attribute's type with the supplied arguments put in for its bound variables.
    // It is computed only when the list of bound variable kinds equals the list of argument kinds.
    // Otherwise it is an error type, and that includes any difference in length. For example, a
    // scheme binding `a` of kind * with argument Integer of kind * becomes the scheme's typerep
    // renamed with a mapped to Integer.
    localAttributes[Init.silver_compiler_definition_type_syntax_attrTy__ON__silver_compiler_definition_type_syntax_annoOccursConstraint] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
      return ((Boolean) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind)).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NKind>() {
        public final NKind invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
return ((Akind) Util.demandIndex(args, 0)).getAnno_silver_compiler_definition_type_kind();}
        public final AppTypeRep getType() {return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {
        }), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new BaseTypeRep("silver:compiler:definition:type:Kind"));}
        public final String toString() {return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:230:11";}
        }, new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_227_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_annoOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);}
      })}, null);}
      }), new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NKind>() {
        public final NKind invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
return originCtx.attrAccessCopy((NKind) ((Decorable) Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));}
        public final AppTypeRep getType() {return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {
        }), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Kind"));}
        public final String toString() {return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:230:51";}
        }, context.childDecoratedSynthesizedLazy(PannoOccursConstraint.i_attl, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);}
      })}, null)).booleanValue()   ?   PperformRenaming.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
// performRenaming applies rewrite to the typerep of atTypeScheme. The substitution is passed as a
// local taken as is, so it is built only if the renaming demands it.
return new OriginContext(context.getNode(), null).attrAccessCopy((NType) (Object) context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_227_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_annoOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType));}
      }), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_228_8_rewrite__ON__silver_compiler_definition_type_syntax_annoOccursConstraint))   :   new PerrorType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false) ;
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc ("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(230), Integer.valueOf(4), Integer.valueOf(232), Integer.valueOf(20), Integer.valueOf(9786), Integer.valueOf(9933));
      }
    };
    
    // instDcl calls the occursInstDcl function carried by the inherited constraintPos. It passes
    // three arguments in this order: fName, the typerep of t, and attrTy undecorated. The node
    // must therefore receive constraintPos before instDcl or occursDefs is demanded.
    localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_234_8_instDcl__ON__silver_compiler_definition_type_syntax_annoOccursConstraint] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
      return ((NodeFactory) new OriginContext(context.getNode(), null).attrAccessCopy((NConstraintPosition) (Object) context.inherited(Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_Constraint)).synthesized(Init.silver_compiler_definition_type_syntax_occursInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition)).invoke(new OriginContext(context.getNode(), null), new Object[] { context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_fName__ON__silver_compiler_definition_type_syntax_annoOccursConstraint), context.childDecoratedSynthesizedLazy(PannoOccursConstraint.i_t, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_definition_type_syntax_attrTy__ON__silver_compiler_definition_type_syntax_annoOccursConstraint))}, null);}
      
      public final NLocation getSourceLocation() {
        return new Ploc ("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(234), Integer.valueOf(33), Integer.valueOf(234), Integer.valueOf(90), Integer.valueOf(9969), Integer.valueOf(10026));
      }
    };
    
    // Creates the occursDefs collection the same way the errors collection is created, then adds
    // this production's single piece.
    if(synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_Constraint] = new CAoccursDefs(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_Constraint);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
        // The piece is a one-element list holding instDcl undecorated. The declaration is built
        // only when the collection is demanded.
        return new ConsCell(Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_234_8_instDcl__ON__silver_compiler_definition_type_syntax_annoOccursConstraint)), ConsCell.nil)
      ;}
      
        public final NLocation getSourceLocation() {
          return new Ploc ("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/Constraint.sv", Integer.valueOf(235), Integer.valueOf(20), Integer.valueOf(235), Integer.valueOf(29), Integer.valueOf(10048), Integer.valueOf(10057));
        }
      });}
  
  /**
   * Lets generic code rebuild and describe this production by name, for example when reifying an
   * AST value back into a node.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PannoOccursConstraint> {
    /**
     * Checks the result type, the child count and the annotation list, in that order, before
     * reifying any child. Children are reified one at a time, from position 0 to 5. The first
     * failure is rethrown with the production name, the child name, the count 6 and the position,
     * so the error shows which child was wrong.
     */
    public PannoOccursConstraint reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This assertion runs only when Java assertions are enabled. The later comparison with the
      // expected names still rejects any annotation, whether or not it runs.
      assert annotationNames.length == annotationASTs.length;
      
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint");
      // Unification fails when the caller asks for a type other than Constraint, and reify then
      // stops before touching any child.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:annoOccursConstraint AST.");
      if(childASTs.length != 6)
        throw new SilverError("Production silver:compiler:definition:type:syntax:annoOccursConstraint expected 6 child(ren), but got " + childASTs.length + ".");
      // The production takes no annotations, so any non-empty annotationNames is rejected.
      String[] expectedAnnotationNames = new String[] {};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:type:syntax:annoOccursConstraint expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // All six children start as null and are assigned inside their own try blocks.
      Object c_annotation = null, c_at = null, c_attl = null, c_occurs = null, c_on = null, c_t = null;
      
      try {
        c_annotation = Reflection.<TAnnotation_kwd>reify(rules, new BaseTypeRep("silver:compiler:definition:core:Annotation_kwd"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:annoOccursConstraint", "_G_5", 6, 0, e);
      }
      try {
        c_at = Reflection.<NQName>reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:annoOccursConstraint", "at", 6, 1, e);
      }
      try {
        c_attl = Reflection.<NBracketedOptTypeExprs>reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[2]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:annoOccursConstraint", "attl", 6, 2, e);
      }
      try {
        c_occurs = Reflection.<TOccurs_kwd>reify(rules, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[3]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:annoOccursConstraint", "_G_2", 6, 3, e);
      }
      try {
        c_on = Reflection.<TOn_kwd>reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[4]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:annoOccursConstraint", "_G_1", 6, 4, e);
      }
      try {
        c_t = Reflection.<NTypeExpr>reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[5]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:annoOccursConstraint", "t", 6, 5, e);
      }
      // The new node gets an origin marked as coming from reification, built from origAST and the
      // rules.
      return new PannoOccursConstraint(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_annotation, c_at, c_attl, c_occurs, c_on, c_t);
    }
    
    /**
     * Reads exactly six children from forward_children, in position order, and ignores
     * forward_annotations. An array shorter than six throws an index exception. The new node has
     * no origin.
     */
    public PannoOccursConstraint constructDirect(final Object[] forward_children, final Object[] forward_annotations) {
      int counter = 0;
      Object c_annotation = forward_children[counter];
      counter = counter + 1;
      Object c_at = forward_children[counter];
      counter = counter + 1;
      Object c_attl = forward_children[counter];
      counter = counter + 1;
      Object c_occurs = forward_children[counter];
      counter = counter + 1;
      Object c_on = forward_children[counter];
      counter = counter + 1;
      Object c_t = forward_children[counter];
      counter = counter + 1;
      return new PannoOccursConstraint(c_annotation, c_at, c_attl, c_occurs, c_on, c_t);
    }
    
    public String getName() {
      return "silver:compiler:definition:type:syntax:annoOccursConstraint";
    }
    
    public RTTIManager.Nonterminalton<NConstraint> getNonterminalton() {
      return NConstraint.nonterminalton;
    }
    
    /**
     * Signature text of the production. It shows the token spelling and child order that the
     * unparse equation follows.
     */
    public String getTypeUnparse() {
      return "top::Constraint ::= 'annotation' at::QName attl::BracketedOptTypeExprs 'occurs' 'on' t::TypeExpr ";
    }
    
    /**
     * Must agree with getNumberOfChildren and with the length check in reify.
     */
    public final int getChildCount() {
      return 6;
    }
    
    /**
     * Zero, matching the empty expected annotation list in reify.
     */
    public final int getAnnoCount() {
      return 0;
    }
    
    public final String[] getOccursInh() {
      return PannoOccursConstraint.occurs_inh;
    }
    
    public final String[] getChildNames() {
      return PannoOccursConstraint.childNames;
    }
    
    public final String[] getChildTypes() {
      return PannoOccursConstraint.childTypes;
    }
    
    public final Lazy[][] getChildInheritedAttributes() {
      return PannoOccursConstraint.childInheritedAttributes;
    }
    
  }
  
  /**
   * Returns the single shared Prodleton, the same object for every instance.
   */
  public RTTIManager.Prodleton<PannoOccursConstraint> getProdleton() {
    return prodleton;
  }
  public static final RTTIManager.Prodleton<PannoOccursConstraint> prodleton = new Prodleton();
  /**
   * Entry point for constructing this production as a function value. Factory.invoke reads six
   * positional children.
   */
  public static final NodeFactory<NConstraint> factory = new Factory();
  public static final class Factory extends NodeFactory<NConstraint> {
    
    /**
     * Gives the new node a fresh construction origin from originCtx and passes children 0 to 5
     * straight through, unforced. Annotations are ignored.
     */
    public final NConstraint invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PannoOccursConstraint(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5])
      ;
    }
    
    /**
     * Function type of the factory: six arguments, in child order, returning Constraint. The
     * arguments are the annotation token, QName, BracketedOptTypeExprs, occurs token, on token and
     * TypeExpr.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {
      }), new BaseTypeRep("silver:compiler:definition:core:Annotation_kwd")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint"))
      ;
    }
    
    /**
     * Printed form of the factory is the production's full name.
     */
    public final String toString() {return "silver:compiler:definition:type:syntax:annoOccursConstraint";}
  }
  
}
