/*
 * Implements one production of the Signature nonterminal as a tree node with five children: a
 * SignatureLHS, a CCEQ_t token, a TypeExprs list, a Semi_t token and a NamedTypeExprs list. The
 * constructors store each child exactly as passed, possibly still unevaluated, and the getChild
 * accessors force and cache it on first use. Attribute evaluation runs through static tables
 * shared by every instance, which initProductionAttributeDefinitions must fill before any
 * attribute is demanded. Its equations give the unparse string, a sorted list of named-parameter
 * names kept as a local, the signature's type built from positional, named and optional result
 * types, and three pieces of the errors collection. The nested Prodleton rebuilds nodes from
 * reflected ASTs or plain child arrays, and Factory builds them from a NodeFactory call.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.exceptions.SilverInternalError;

import silver.compiler.definition.core.TCCEQ_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PfunctionType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Ord_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Isilver_core_Semiring_Integer;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Plookup;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Psort;
import silver.langutil.PerrFromOrigin;

/**
 * Never forwards, so every attribute this node answers comes from the static equation tables below
 * or from children; an attribute slot with no equation here reads as null from getSynthesized.
 */
public final class PsignatureNamed extends NSignature {
  /**
   * Child indices 0 to 4 follow constructor argument order and are the keys used by getChild,
   * getChildLazy, isChildDecorable and the per-child inherited-attribute tables.
   */
  public static final int i_l = 0;
  public static final int i__G_3 = 1;
  public static final int i_list = 2;
  public static final int i__G_1 = 3;
  public static final int i_namedList = 4;
  /**
   * childNames and childTypes run parallel to the index constants; childTypes holds null at
   * positions 1 and 3, the two token children that isChildDecorable reports as not decorable.
   */
  public static final String[] childNames = {"l", "_G_3", "list", "_G_1", "namedList"};
  public static final String[] childTypes = {"silver:compiler:definition:type:syntax:SignatureLHS", null, "silver:compiler:definition:type:syntax:TypeExprs", null, "silver:compiler:definition:type:syntax:NamedTypeExprs"};
  /**
   * Sizes every local-attribute table below; the local defined in
   * initProductionAttributeDefinitions is addressed by an Init slot inside this range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_signatureNamed;
  /**
   * Every entry starts as null here; getNameOfLocalAttr reads it by local index without any bounds
   * or null check.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One table shared by all instances, indexed by the Init attribute slots of Signature; entries
   * stay null until initProductionAttributeDefinitions assigns them.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * The outer array has one slot per child, five in all, matching getNumberOfChildren.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
  static {
    
    // Only the nonterminal children at indices 0, 2 and 4 get an inner array, sized to their
    // nonterminal's inherited-attribute count; slots 1 and 3 stay null, so
    // getChildInheritedAttributes returns null for the token children.
    childInheritedAttributes[0] = new common.Lazy[NSignatureLHS.num_inh_attrs];
    
    
    childInheritedAttributes[2] = new common.Lazy[NTypeExprs.num_inh_attrs];
    
    
    childInheritedAttributes[4] = new common.Lazy[NNamedTypeExprs.num_inh_attrs];
    
  }
  /**
   * Per-local tables, all sized by num_local_attrs and all left at Java defaults here: false flags
   * and null lazies until something assigns them.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Sized by this nonterminal's inherited-attribute count; since hasForward returns false, nothing
   * in this class fills it.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, all -1, the same value for token and nonterminal children alike.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either the value passed to the constructor, which may be an unevaluated
   * lazy, or the forced value written back by its getter after first use.
   */
  private Object child_l;
  private Object child_eqTok;
  private Object child_list;
  private Object child_semiTok;
  private Object child_namedList;
  /**
   * A single Prodleton instance per class, returned by getProdleton; it carries the reflection and
   * direct-construction entry points.
   */
  public static final common.RTTIManager.Prodleton<PsignatureNamed> prodleton = new Prodleton();

  /**
   * Stores the five children without forcing or checking them, so a wrong child type only shows up
   * as a ClassCastException when its getter first casts it.
   */
  public PsignatureNamed(final NOriginInfo origin, boolean isUniqueInvocation, final Object l, final Object eqTok, final Object list, final Object semiTok, final Object namedList) {
    super(origin, isUniqueInvocation);
    
    this.child_l = l;
    this.child_eqTok = eqTok;
    this.child_list = list;
    this.child_semiTok = semiTok;
    this.child_namedList = namedList;
  }

  /**
   * Defaults isUniqueInvocation to false while keeping the given origin.
   */
  public PsignatureNamed(final NOriginInfo origin, final Object l, final Object eqTok, final Object list, final Object semiTok, final Object namedList) {
    this(origin, false, l, eqTok, list, semiTok, namedList);
  }

  /**
   * Passes a null origin with the given uniqueness flag.
   */
  public PsignatureNamed(final boolean isUniqueInvocation, final Object l, final Object eqTok, final Object list, final Object semiTok, final Object namedList) {
    this(null, isUniqueInvocation, l, eqTok, list, semiTok, namedList);
  }

  /**
   * Both defaults apply: null origin and isUniqueInvocation false, by way of the origin-only
   * overload.
   */
  public PsignatureNamed(final Object l, final Object eqTok, final Object list, final Object semiTok, final Object namedList) {
    this(null, l, eqTok, list, semiTok, namedList);
  }

  public final NSignatureLHS getChild_l() {
    // demand forces the stored value if it is lazy; writing the result back means later calls skip
    // the lazy and cast an already-forced node, and the cast fails if the child is not an
    // NSignatureLHS.
    NSignatureLHS result = (NSignatureLHS) common.Util.demand(child_l);
    child_l = result;
    return result;
  }

  public final TCCEQ_t getChild__G_3() {
    // Same force-and-cache pattern as getChild_l, applied to the token held in child_eqTok and
    // cast to TCCEQ_t.
    TCCEQ_t result = (TCCEQ_t) common.Util.demand(child_eqTok);
    child_eqTok = result;
    return result;
  }

  public final NTypeExprs getChild_list() {
    // Forces and caches the positional type list; the equations below read it through the
    // decorated context rather than through this getter.
    NTypeExprs result = (NTypeExprs) common.Util.demand(child_list);
    child_list = result;
    return result;
  }

  public final TSemi_t getChild__G_1() {
    // Forces and caches the token held in child_semiTok, cast to TSemi_t.
    TSemi_t result = (TSemi_t) common.Util.demand(child_semiTok);
    child_semiTok = result;
    return result;
  }

  public final NNamedTypeExprs getChild_namedList() {
    // Forces and caches the named type list, which supplies both the sorted names local and the
    // named part of the type.
    NNamedTypeExprs result = (NNamedTypeExprs) common.Util.demand(child_namedList);
    child_namedList = result;
    return result;
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Only the three nonterminal children can be decorated; the two token indices and any index
    // outside 0 to 4 report false.
    switch (index) {
      case i_l: return true;
      case i__G_3: return false;
      case i_list: return true;
      case i__G_1: return false;
      case i_namedList: return true;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    // Forces the child through its getter, so the field is replaced by the forced value; an
    // unknown index gives null rather than an exception.
    switch (index) {
      case i_l: return getChild_l();
      case i__G_3: return getChild__G_3();
      case i_list: return getChild_list();
      case i__G_1: return getChild__G_1();
      case i_namedList: return getChild_namedList();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw field without forcing, so the result may still be an unevaluated lazy; an
    // unknown index gives null.
    switch (index) {
      case i_l: return child_l;
      case i__G_3: return child_eqTok;
      case i_list: return child_list;
      case i__G_1: return child_semiTok;
      case i_namedList: return child_namedList;
      default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    // The switch has only a default branch, so every index, valid or not, yields null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Fixed at five, the two tokens included, matching the childNames array and the Prodleton
    // child count.
    return 5;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {
    // No bounds check: an index outside the table throws, and a slot never assigned returns null.
    return synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    // Looks up the per-local inherited table by key; every entry is null unless assigned
    // elsewhere, since this class never fills it.
    return localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    // Returns the inner array for the given child, which is null for the token indices 1 and 3.
    return childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(DecoratedNode context) {
	// Rebuilds the node with the undecorated form of each nonterminal child as supplied by the
	// context, while the token fields are reused as they stand and the origin is kept unchanged.
	return new PsignatureNamed(origin, context.childUndecoratedLazy(i_l), child_eqTok, context.childUndecoratedLazy(i_list), child_semiTok, context.childUndecoratedLazy(i_namedList));
  }

  @Override
  public boolean hasForward() {
    // With false here, decorated-node code takes every attribute from this production's equations
    // and never calls evalForward.
    return false;
  }

  @Override
  public Node evalForward(DecoratedNode context) {
    // Reaching this means a caller ignored hasForward; it throws instead of building a forward
    // tree.
    throw new SilverInternalError("Production silver:compiler:definition:type:syntax:signatureNamed erroneously claimed to forward");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    // Returns the shared array itself, not a copy, so any change by the caller affects every
    // instance.
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    // Reads the flag for one local; all flags stay false because nothing in this class sets them.
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    // Reads the decorability flag for one local; the table starts all false.
    return localDecorable[key];
  }

  @Override
  public common.Lazy getLocal(final int key) {
    // Returns the shared equation for a local; only the names local is assigned in
    // initProductionAttributeDefinitions.
    return localAttributes[key];
  }

  @Override
  public common.Lazy getLocalDecSite(final int key) {
    // Reads the decoration-site table, which this class never fills, so the result is null for
    // every key.
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    // Same constant that sized the local tables, so valid keys run from 0 to this value minus one.
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    // Reads occurs_local by index with no bounds check.
    return occurs_local[index];
  }

  @Override
  public java.lang.String getName() {
    // The full production name, also used in the Prodleton and Factory so the three stay in step.
    return "silver:compiler:definition:type:syntax:signatureNamed";
  }

  @Override
  public NSignature duplicate(Node redex, ConsCell notes) {
	// The new origin records this node as the origin, plus the redex when one is given; the notes
	// list is passed into both forms and the flag value is the same in each.
	NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	// The three nonterminal children are copied recursively with a null redex, so only the top
	// node records the redex; the token fields are shared with the original, not copied.
	return new PsignatureNamed(oi, getChild_l().duplicate(null, notes), child_eqTok, getChild_list().duplicate(null, notes), child_semiTok, getChild_namedList().duplicate(null, notes));
  }

  @Override
  public NSignature updateOriginInfo(NOriginInfo oi) {
  	// Keeps the child fields exactly as stored, forced or still lazy, and only swaps in the given
  	// origin.
  	return new PsignatureNamed(oi, child_l, child_eqTok, child_list, child_semiTok, child_namedList);
  }

  @Override
  public final common.TypeRep getType() {
    // Builds a fresh BaseTypeRep for Signature on each call, with no type parameters.
    return new common.BaseTypeRep("silver:compiler:definition:type:syntax:Signature");
  }

  /**
   * Fills the shared tables with this production's equations; until it runs, getSynthesized and
   * getLocal return null for these slots, so it has to run before any instance is evaluated.
   */
  static void initProductionAttributeDefinitions() {
    // The unparse equation concatenates the left side's unparse, " ::= ", the positional list's
    // unparse, "; " and the named list's unparse; for children that unparse to A, B and C the
    // result is "A ::= B; C".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Signature] = 
          new common.Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
              OriginContext originCtx = context.originCtx;
              // Right-nested appends: each later piece sits in a Thunk, so the right-hand strings
              // are built only when the String append demands them.
              return
                  new Isilver_core_Semigroup_String().getMember_append()
                         .invoke(new common.OriginContext(context.getNode(), null),
                                 new Object[]{context.childDecoratedSynthesizedLazy(i_l, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_SignatureLHS), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                  return new Isilver_core_Semigroup_String().getMember_append()
                                                         .invoke(new common.OriginContext(context.getNode(), null),
                                                                 new Object[]{new StringCatter(" ::= "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                @Override
                                                                                public final Object eval() {
                                                                                  return new Isilver_core_Semigroup_String().getMember_append()
                                                                                         .invoke(new common.OriginContext(context.getNode(), null),
                                                                                                 new Object[]{context.childDecoratedSynthesizedLazy(i_list, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExprs), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                                                @Override
                                                                                                                public final Object eval() {
                                                                                                                  return new Isilver_core_Semigroup_String().getMember_append()
                                                                                                                         .invoke(new common.OriginContext(context.getNode(), null),
                                                                                                                                 new Object[]{new StringCatter("; "), context.childDecoratedSynthesizedLazy(i_namedList, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_NamedTypeExprs)},
                                                                                                                                 null);
                                                                                                                }})},
                                                                                                 null);
                                                                                }})},
                                                                 null);
                                                }})},
                                 null);
            
            }
            @Override
            public final NLocation getSourceLocation() {
              // Returns a fixed location for this equation, rebuilt on each call.
              return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv",Integer.valueOf(412),Integer.valueOf(16),Integer.valueOf(412),Integer.valueOf(81),Integer.valueOf(15543),Integer.valueOf(15608));
            }
          };
    
    
    
    // The names local: the first component of each namedTypes pair of the named list, sorted by
    // string order; pairs ("y", …) and ("x", …) give ["x", "y"], and duplicate names are kept.
    localAttributes[Init.silver_compiler_definition_type_syntax_TypeExpr_sv_414_8_names__ON__silver_compiler_definition_type_syntax_signatureNamed] = 
          new common.Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
              OriginContext originCtx = context.originCtx;
              return
                  Psort.invoke(new common.OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                             @Override
                             public final Object eval() {
                               // global_fst pulls the name out of each pair, keeping the list's
                               // order until Psort reorders it.
                               return new Isilver_core_Functor_List().getMember_map()
                                      .invoke(new common.OriginContext(context.getNode(), null),
                                              new Object[]{silver.core.Init.global_fst, context.childDecoratedSynthesizedLazy(i_namedList, Init.silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_syntax_NamedTypeExprs)},
                                              null);
                             }}));
            
            }
            @Override
            public final NLocation getSourceLocation() {
              return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv",Integer.valueOf(414),Integer.valueOf(26),Integer.valueOf(414),Integer.valueOf(62),Integer.valueOf(15637),Integer.valueOf(15673));
            }
          };
    
    // The typerep equation; for types [Integer, String], missingCount 1, namedTypes [("y", Bool),
    // ("x", Float)] and maybeType nothing, the arity is 2 + 1 = 3, names are ["x", "y"] and the
    // argument list is [Integer, String, Float, Bool].
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_Signature] = 
          new common.Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
              OriginContext originCtx = context.originCtx;
              // Calls global appTypes with two arguments: a function type built from the arity and
              // the sorted names local, and the full argument-type list.
              return ((NodeFactory) common.Util.uncheckedCast(silver.compiler.definition.type.Init.global_appTypes.eval())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new PfunctionType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                             @Override
                             public final Object eval() {
                               // The arity adds the positional list's missingCount to the length
                               // of its types, so missing positions count towards the arity
                               // without adding argument types.
                               return new Isilver_core_Semiring_Integer().getMember_add()
                                      .invoke(new common.OriginContext(context.getNode(), null),
                                              new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                             @Override
                                                             public final Object eval() {
                                                               return ((NodeFactory) common.Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length()))
                                                                      .invoke(new common.OriginContext(context.getNode(), null),
                                                                              new Object[]{context.childDecoratedSynthesizedLazy(i_list, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs)},
                                                                              null);
                                                             }}), context.childDecoratedSynthesizedLazy(i_list, Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_TypeExprs)},
                                              null);
                             }}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_414_8_names__ON__silver_compiler_definition_type_syntax_signatureNamed)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                             @Override
                             public final Object eval() {
                               // The argument list is the positional types followed by a second
                               // list, which is itself the named types followed by zero or one
                               // result type.
                               return ((NodeFactory) common.Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())
                                      .getMember_append()))
                                      .invoke(new common.OriginContext(context.getNode(), null),
                                              new Object[]{context.childDecoratedSynthesizedLazy(i_list, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                             @Override
                                                             public final Object eval() {
                                                               return ((NodeFactory) common.Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())
                                                                      .getMember_append()))
                                                                      .invoke(new common.OriginContext(context.getNode(), null),
                                                                              new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                             @Override
                                                                                             public final Object eval() {
                                                                                               // The named part: each sorted name is looked up in
                                                                                               // namedTypes and the Maybe result unwrapped, so
                                                                                               // named types appear in name order, not in written
                                                                                               // order.
                                                                                               return new Isilver_core_Functor_List().getMember_map()
                                                                                                      .invoke(
                                                                                                          new common.OriginContext(context.getNode(), null),
                                                                                                          new Object[]{new NodeFactory<NType>() {

                                                                                                                         @Override
                                                                                                                         public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
                                                                                                                           // fromJust on each lookup; every name comes from the
                                                                                                                           // same namedTypes list, so each lookup finds a pair,
                                                                                                                           // and for a repeated name the first matching pair is
                                                                                                                           // the one returned.
                                                                                                                           return originCtx.<NType>attrAccessCopy(((NType)((NMaybe)common.Util.<NMaybe>demandIndex(children, 0)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe)));
                                                                                                                         }
                                                                                                                         @Override
                                                                                                                         public final TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:compiler:definition:type:Type"))), new common.BaseTypeRep("silver:compiler:definition:type:Type")); }
                                                                                                                         @Override
                                                                                                                         public final String toString() { return "lambda at silver:compiler:definition:type:syntax:TypeExpr.sv:419:10"; }

                                                                                                                       }, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                                                                        @Override
                                                                                                                                        public final Object eval() {
                                                                                                                                          return new Isilver_core_Functor_List().getMember_map()
                                                                                                                                                 .invoke(
                                                                                                                                                     new common.OriginContext(context.getNode(), null),
                                                                                                                                                     new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                                                                                                        @Override
                                                                                                                                                                        public final Object eval() {
                                                                                                                                                                          // Partial application supplying only argument index
                                                                                                                                                                          // 1, the namedTypes list, so the mapped function
                                                                                                                                                                          // takes a name as its remaining argument.
                                                                                                                                                                          return Plookup.getFactory(new Isilver_core_Eq_String()).invokePartial(new int[]{1}, new Object[]{context.childDecoratedSynthesizedLazy(i_namedList, Init.silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_syntax_NamedTypeExprs)});
                                                                                                                                                                        }}), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_TypeExpr_sv_414_8_names__ON__silver_compiler_definition_type_syntax_signatureNamed)},
                                                                                                                                                     null);
                                                                                                                                        }})},
                                                                                                          null);
                                                                                             }}), new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                                             @Override
                                                                                                             public final ConsCell eval() {
                                                                                                               // The scrutinee is the left side's maybeType,
                                                                                                               // wrapped in a Thunk so it is computed only when the
                                                                                                               // match below runs.
                                                                                                               final Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                                                                                                                       @Override
                                                                                                                                       public final NMaybe eval() {
                                                                                                                                         return ((NMaybe)context.childDecorated(i_l).synthesized(Init.silver_compiler_definition_type_syntax_maybeType__ON__silver_compiler_definition_type_syntax_SignatureLHS));
                                                                                                                                       }});
                                                                                                               return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                                                                      @Override
                                                                                                                                      public final ConsCell eval() {
                                                                                                                                        // The failure branch raises an error through Perror;
                                                                                                                                        // it is evaluated only when the scrutinee is neither
                                                                                                                                        // Pjust nor Pnothing.
                                                                                                                                        final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                                                                                                               @Override
                                                                                                                                                                               public final ConsCell eval() {
                                                                                                                                                                                 return (ConsCell) common.Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:TypeExpr.sv:420:6\n")));
                                                                                                                                                                               }});
                                                                                                                                        return new common.PatternLazy<NMaybe, ConsCell>() {
                                                                                                                                                 @Override
                                                                                                                                                 public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                                                                                                                                                   final NMaybe scrutineeNode = scrutineeIter;
                                                                                                                                                   // For a Pjust the result is a one-element list
                                                                                                                                                   // holding its child type, which then becomes the
                                                                                                                                                   // last argument type after the named ones.
                                                                                                                                                   if (scrutineeNode instanceof Pjust) {
                                                                                                                                                         final Thunk<NType> pv = new Thunk<NType>(new Thunk.Evaluable<NType>() {
                                                                                                                                                                                @Override
                                                                                                                                                                                public final NType eval() {
                                                                                                                                                                                  return ((NType)((Pjust)scrutineeNode).getChild__G_0());
                                                                                                                                                                                }});
                                                                                                                                                         return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                                                                                                                        @Override
                                                                                                                                                                                        public final ConsCell eval() {
                                                                                                                                                                                          new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                                                                                                                                                @Override
                                                                                                                                                                                                                public final ConsCell eval() {
                                                                                                                                                                                                                  return (ConsCell) matchFail.eval();
                                                                                                                                                                                                                }});
                                                                                                                                                                                          return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                                                                                                                                                                  @Override
                                                                                                                                                                                                                                  public final ConsCell eval() {
                                                                                                                                                                                                                                    final Thunk<NType> t = new Thunk<NType>(new Thunk.Evaluable<NType>() {
                                                                                                                                                                                                                                                                              @Override
                                                                                                                                                                                                                                                                              public final NType eval() {
                                                                                                                                                                                                                                                                                return pv.eval();
                                                                                                                                                                                                                                                                              }});
                                                                                                                                                                                                                                    // Builds the single-element list; the type stays
                                                                                                                                                                                                                                    // lazy behind the Thunk until someone reads the
                                                                                                                                                                                                                                    // cell's head.
                                                                                                                                                                                                                                    return new ConsCell(t, ConsCell.nil);
                                                                                                                                                                                                                                  }})).eval();
                                                                                                                                                                                        }})).eval();
                                                                                                                                                       }
                                                                                                                                                   // For a Pnothing no result type is added, so the
                                                                                                                                                   // argument list ends with the named types.
                                                                                                                                                   if (scrutineeNode instanceof Pnothing) {
                                                                                                                                                         return ConsCell.nil;
                                                                                                                                                       }
                                                                                                                                                   // Any other scrutinee falls through to the failure
                                                                                                                                                   // Thunk.
                                                                                                                                                   return (ConsCell)(matchFail).eval();
                                                                                                                                                 }}.eval(context, ((NMaybe)(matchExpr).eval()));
                                                                                                                                      }})).eval());
                                                                                                             }})},
                                                                              null);
                                                             }})},
                                              null);
                             }})},
                          null);
            
            }
            @Override
            public final NLocation getSourceLocation() {
              return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv",Integer.valueOf(416),Integer.valueOf(4),Integer.valueOf(420),Integer.valueOf(63),Integer.valueOf(15695),Integer.valueOf(15926));
            }
          };
    
    // If the errors slot is still null a new collection is created; if it is already filled, the
    // existing collection is kept and this piece is appended to it.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature]).addPiece(
      new common.Lazy() { 
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // First piece: the errorsKindStar errors of the positional type list, passed through as
          // is.
          return
              context.childDecorated(i_list).synthesized(Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExprs);
        
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv",Integer.valueOf(422),Integer.valueOf(16),Integer.valueOf(422),Integer.valueOf(35),Integer.valueOf(15947),Integer.valueOf(15966));
        }
      });
    
    // Same create-if-absent check as above, so a second piece never replaces the first.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature]).addPiece(
      new common.Lazy() { 
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // Second piece: the errorsKindStar errors of the named type list.
          return
              context.childDecorated(i_namedList).synthesized(Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_NamedTypeExprs);
        
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv",Integer.valueOf(423),Integer.valueOf(16),Integer.valueOf(423),Integer.valueOf(40),Integer.valueOf(15984),Integer.valueOf(16008));
        }
      });
    
    // Same create-if-absent check before the third piece is appended.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Signature]).addPiece(
      new common.Lazy() { 
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // Third piece: a one-element error list when the positional list's missingCount is above
          // 0, otherwise nil; with missingCount 0 no error, with 2 one error.
          return
              ((Boolean) new Isilver_core_Ord_Integer().getMember_gt().invoke(new common.OriginContext(context.getNode(), null),
                      new Object[]{context.childDecoratedSynthesizedLazy(i_list, Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_TypeExprs), Integer.valueOf (0)},
                      null)).booleanValue() ?
                  
                   new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {
                                            // The error is attached through the named list's
                                            // origin, and its Thunk defers building it until the
                                            // list's head is read.
                                            return PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null),
                                                                         context.childDecoratedLazy(i_namedList),
                                                                         new StringCatter("Named parameters cannot be present when argument types are missing"));
                                          }}), ConsCell.nil) :
                  
                  ConsCell.nil;
            
        
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv",Integer.valueOf(425),Integer.valueOf(4),Integer.valueOf(427),Integer.valueOf(11),Integer.valueOf(16030),Integer.valueOf(16172));
        }
      });
    

  }
  /**
   * Reflection and direct-construction support for this production, reached through the prodleton
   * field.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PsignatureNamed> {

	@Override
	public PsignatureNamed reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		// Runs only when Java assertions are enabled; the checks below run always.
		assert(annotationNames.length == annotationASTs.length);
		common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:Signature");
		// The requested result type must unify with Signature; otherwise reification stops with a
		// SilverError naming both types.
		if(!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:signatureNamed AST.");
		}
		// Exactly five child ASTs are required, the two tokens included, matching getChildCount.
		if(childASTs.length != 5) {
			throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:signatureNamed expected 5 child(ren), but got " + childASTs.length + ".");
		}
		String[] expectedAnnotationNames = {};
		// The production has no annotations, so any annotation name at all makes the arrays
		// unequal and raises an error.
		if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:signatureNamed expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object l = null, eqTok = null, list = null, semiTok = null, namedList = null;
		try {
			// Each child is reified against its expected type in order; a failure in any step
			// stops at that child.
			l = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS"), childASTs[0]);
			eqTok = null;
		} catch (common.exceptions.SilverException e) {
			// Wraps the child's failure with the production name, the child name, the child count
			// and the child's index, here 0.
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureNamed", "l", 5, 0, e);
		}
		try {
			eqTok = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:CCEQ_t"), childASTs[1]);
			list = null;
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureNamed", "_G_3", 5, 1, e);
		}
		try {
			list = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs"), childASTs[2]);
			semiTok = null;
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureNamed", "list", 5, 2, e);
		}
		try {
			semiTok = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[3]);
			namedList = null;
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureNamed", "_G_1", 5, 3, e);
		}
		try {
			namedList = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs"), childASTs[4]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:signatureNamed", "namedList", 5, 4, e);
		}
		// The new node gets a reification origin built from the original AST and the rules list.
		PsignatureNamed result = new PsignatureNamed(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), l, eqTok, list, semiTok, namedList);
		return result;
	}
	@Override
	public PsignatureNamed constructDirect(Object[] children, Object[] annos) { int counter = 0;
		Object l = (Object)children[counter];
		counter++;
		Object eqTok = (Object)children[counter];
		counter++;
		Object list = (Object)children[counter];
		counter++;
		Object semiTok = (Object)children[counter];
		counter++;
		Object namedList = (Object)children[counter];
		counter++;
		counter = 0;
		// Uses the constructor with no origin, so the node gets a null origin and
		// isUniqueInvocation false.
		PsignatureNamed result = new PsignatureNamed(l, eqTok, list, semiTok, namedList);
		return result;}
	@Override
	public java.lang.String getName() {
		return "silver:compiler:definition:type:syntax:signatureNamed";
	}
	@Override
	public common.RTTIManager.Nonterminalton<NSignature> getNonterminalton() {
		return NSignature.nonterminalton;
	}
	@Override
	public java.lang.String getTypeUnparse() {
		// A readable signature of the production, listing the five children with their types and
		// the two tokens by their text.
		return "top::Signature ::= l::SignatureLHS '::=' list::TypeExprs ';' namedList::NamedTypeExprs ";
	}
	@Override
	public int getChildCount() {
		// Matches the five-child check in reify and getNumberOfChildren.
		return 5;
	}
	@Override
	public int getAnnoCount() {
		return 0;
	}

	/**
	 * Returns occurs_inh, which is not declared in this class and so comes from the inherited
	 * scope.
	 */
	public String[] getOccursInh() { return occurs_inh; }

	@Override
	public String[] getChildNames() { return childNames; }

	@Override
	public String[] getChildTypes() { return childTypes; }

	@Override
	public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

}
  @Override
  public common.RTTIManager.Prodleton<PsignatureNamed> getProdleton() {
    return prodleton;
  }

  /**
   * A shared factory instance that constructs this production through the NodeFactory interface.
   */
  public static final NodeFactory<NSignature> factory = new Factory();

  public static final class Factory extends NodeFactory<NSignature> {

    @Override
    public final NSignature invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds the node with a new construction origin taken from the calling context, reading
      // children 0 to 4 in constructor order without a length check.
      return new PsignatureNamed(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4]);
    }

    @Override
    public final AppTypeRep getType() {
      // A curried function type of arity five: each AppTypeRep applies one more child type in
      // constructor order, ending with Signature as the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS")), new common.BaseTypeRep("silver:compiler:definition:core:CCEQ_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:Signature"));
    }

    @Override
    public final String toString() {
      // Returns the production name, the same string as getName.
      return "silver:compiler:definition:type:syntax:signatureNamed";
    }
  }

}
