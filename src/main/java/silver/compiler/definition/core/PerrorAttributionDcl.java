/*
 * Defines an attribute-grammar node for an attribute-occurs declaration that carries a ready-made
 * message list (msg), an already decorated attribute name (at), a nonterminal name (nt) and two
 * bracketed type-argument lists (attl, nttl). Behaviour lives in static equation tables shared by
 * every instance, which initProductionAttributeDefinitions fills. Those equations supply an
 * unparse string, an empty occurs-definition base, inherited environments for the children, and an
 * errors collection. That collection joins msg, the errors from looking up nt as a type, and an
 * arity and kind check of nttl against the type declaration found for nt. Children are held lazily
 * and forced on first access, the node never forwards, and the nested Prodleton and Factory
 * rebuild it from an AST or from a positional child array.
 */
package silver.compiler.definition.core;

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

import silver.compiler.definition.env.CAoccursDefs;
import silver.compiler.definition.env.NTypeDclInfo;
import silver.compiler.definition.env.PntDcl;
import silver.compiler.definition.type.NKind;
import silver.compiler.definition.type.ParrowKind;
import silver.compiler.definition.type.PprettyKind;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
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
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * An AGDcl production with five children and no annotations; instances hold only their children
 * and origin, while every attribute equation sits in the static arrays below.
 */
public final class PerrorAttributionDcl extends NAGDcl {

  /**
   * Child index constants. They must match the constructor parameter order, childNames, childTypes
   * and childInhContextTypeVars, because every switch and every context.childDecorated(i_...) call
   * in this class looks children up by these numbers.
   */
  public static final int i_msg = 0;
  public static final int i_at = 1;
  public static final int i_attl = 2;
  public static final int i_nt = 3;
  public static final int i_nttl = 4;
  /**
   * Child names in index order, used for reflection and error reporting, so entry k must name the
   * child stored at index k.
   */
  public static final String[] childNames = {"msg", "at", "attl", "nt", "nttl"};
  /**
   * Declared nonterminal type of each child by index; msg and at hold null, since one is a list of
   * messages and the other arrives already decorated rather than as a plain nonterminal.
   */
  public static final String[] childTypes = {null, null, "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs"};
  /**
   * Count of local attributes for this production, taken from the grammar's Init table; every
   * per-local array below is sized by it, so all of them stay empty if the count is zero.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_errorAttributionDcl;
  public static final String[] occurs_local = new String[PerrorAttributionDcl.num_local_attrs];
  /**
   * Synthesized-attribute equations indexed by AGDcl attribute numbers and shared by all
   * instances; a slot stays null until initProductionAttributeDefinitions fills it, and
   * getSynthesized hands back whatever is there.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
  /**
   * One row of inherited-attribute equations per child. The static block allocates rows for at,
   * attl, nt and nttl only; the msg row stays null because msg is never decorated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final boolean[] localDecorable = new boolean[PerrorAttributionDcl.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PerrorAttributionDcl.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PerrorAttributionDcl.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PerrorAttributionDcl.num_local_attrs][];
  /**
   * Equations for inherited attributes given to a forward. This production has no forward, so
   * nothing in this class fills the array.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PerrorAttributionDcl.num_local_attrs];
  /**
   * Marks, per child, which type variable if any the child's inherited context depends on; -1 for
   * all five children means none does.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PerrorAttributionDcl.num_local_attrs];

  static {
    // Each row is sized by the inherited-attribute count of that child's nonterminal, so the index
    // constants used later when filling the rows must come from the same nonterminal's Init table.
    PerrorAttributionDcl.childInheritedAttributes[i_at] = new Lazy[NQName.num_inh_attrs];
    PerrorAttributionDcl.childInheritedAttributes[i_attl] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
    PerrorAttributionDcl.childInheritedAttributes[i_nt] = new Lazy[NQName.num_inh_attrs];
    PerrorAttributionDcl.childInheritedAttributes[i_nttl] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
    

  }

  /**
   * Primary constructor: stores each child as given, which may be an unevaluated thunk or a value,
   * so nothing is forced while the node is built.
   */
  public PerrorAttributionDcl(NOriginInfo origin, final boolean isUniqueInvocation, final Object msg, final Object at, final Object attl, final Object nt, final Object nttl) {super(origin, isUniqueInvocation);
    this.childMsg = msg;
    this.childAt = at;
    this.childAttl = attl;
    this.childNt = nt;
    this.childNttl = nttl;
  }
  
  /**
   * Shorter constructors fill in the defaults: isUniqueInvocation false and, where no origin is
   * given, a null origin.
   */
  public PerrorAttributionDcl(NOriginInfo origin, final Object msg, final Object at, final Object attl, final Object nt, final Object nttl) {this(origin, false, msg, at, attl, nt, nttl);}
  public PerrorAttributionDcl(final boolean isUniqueInvocation, final Object msg, final Object at, final Object attl, final Object nt, final Object nttl) {this(null, isUniqueInvocation, msg, at, attl, nt, nttl);}
  public PerrorAttributionDcl(final Object msg, final Object at, final Object attl, final Object nt, final Object nttl) {this(null, msg, at, attl, nt, nttl);}


  /**
   * Holds either the pending thunk for msg or, after the first getChild_msg call, its forced list.
   */
  private Object childMsg;
  /**
   * Forces the stored child with Util.demand and writes the result back into the field, so later
   * calls and getChildLazy see the evaluated value instead of re-forcing; the cast fails if the
   * child is not a ConsCell.
   */
  public final ConsCell getChild_msg() {
    final ConsCell result = (ConsCell)Util.demand(childMsg);
    childMsg = result;
    return result;
  }
  private Object childAt;
  /**
   * Same force-and-memoize pattern for at, which is expected to be already decorated, so it is
   * cast to DecoratedNode rather than to a nonterminal type.
   */
  public final DecoratedNode getChild_at() {
    final DecoratedNode result = (DecoratedNode)Util.demand(childAt);
    childAt = result;
    return result;
  }
  private Object childAttl;
  /**
   * Forces and caches attl; the result is undecorated and gets its env from the
   * childInheritedAttributes row filled in initProductionAttributeDefinitions.
   */
  public final NBracketedOptTypeExprs getChild_attl() {
    final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs)Util.demand(childAttl);
    childAttl = result;
    return result;
  }
  private Object childNt;
  /**
   * Forces and caches nt, the nonterminal name that the errors equations look up as a type.
   */
  public final NQName getChild_nt() {
    final NQName result = (NQName)Util.demand(childNt);
    childNt = result;
    return result;
  }
  private Object childNttl;
  /**
   * Forces and caches nttl, whose types list is compared against the kinds of nt's declaration.
   */
  public final NBracketedOptTypeExprs getChild_nttl() {
    final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs)Util.demand(childNttl);
    childNttl = result;
    return result;
  }

  /**
   * Reports which children the runtime should decorate: msg is a plain list and any index outside
   * 0 to 4 is also not decorable.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
      case i_msg:
        return false;
      case i_at:
        return true;
      case i_attl:
        return true;
      case i_nt:
        return true;
      case i_nttl:
        return true;
      default:
        return false;
    }
  }

  /**
   * Returns the forced value of a child, forcing and caching it on first use; an unknown index
   * yields null instead of throwing.
   */
  @Override
  public Object getChild(final int i) {
    switch(i) {
      case i_msg:
        return this.getChild_msg();
      case i_at:
        return this.getChild_at();
      case i_attl:
        return this.getChild_attl();
      case i_nt:
        return this.getChild_nt();
      case i_nttl:
        return this.getChild_nttl();
      default:
        return null;
    }
  }

  /**
   * Returns the raw stored child without forcing it, so the result may be a thunk or an already
   * evaluated value depending on earlier calls.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      case i_msg:
        return this.childMsg;
      case i_at:
        return this.childAt;
      case i_attl:
        return this.childAttl;
      case i_nt:
        return this.childNt;
      case i_nttl:
        return this.childNttl;
      default:
        return null;
    }
  }

  /**
   * No child of this production has a separate decoration site, so every index returns null.
   */
  @Override
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 5;
  }

  /**
   * Looks the equation up in the shared static table; a missing equation comes back as null.
   */
  @Override
  public Lazy getSynthesized(final int i) {
    return PerrorAttributionDcl.synthesizedAttributes[i];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return PerrorAttributionDcl.localInheritedAttributes[i];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return PerrorAttributionDcl.childInheritedAttributes[i];
  }

  /**
   * Rebuilds the undecorated tree by asking the context's forward parent to undecorate itself.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }

  /**
   * This production never forwards; evalForward below relies on that and throws if it is ever
   * reached.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Reachable only if some caller ignores hasForward returning false, so it reports an internal
   * error instead of producing a node.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:errorAttributionDcl erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return PerrorAttributionDcl.forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int i) {
    return PerrorAttributionDcl.localIsForward[i];
  }

  @Override
  public boolean isLocalDecorable(final int i) {
    return PerrorAttributionDcl.localDecorable[i];
  }

  @Override
  public Lazy getLocal(final int i) {
    return PerrorAttributionDcl.localAttributes[i];
  }

  @Override
  public Lazy getLocalDecSite(final int i) {
    return PerrorAttributionDcl.localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() {
    return PerrorAttributionDcl.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return PerrorAttributionDcl.occurs_local[i];
  }

  /**
   * The production's fully qualified name, the same string used by Prodleton and Factory.
   */
  public String getName() {
    return "silver:compiler:definition:core:errorAttributionDcl";
  }

  /**
   * Copies the node with origin info that records this node, and the redex when one is given.
   * attl, nt and nttl are duplicated recursively and forced in the process, while msg and at are
   * passed on as stored, possibly still unevaluated.
   */
  public NAGDcl duplicate(final Node redex, final ConsCell anno) {
    final NOriginInfo oi;
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, anno, true, anno, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, true, anno, OriginsUtil.SET_AT_NEW_OIT);
    return new PerrorAttributionDcl(oi, childMsg, childAt, this.getChild_attl().duplicate(null, anno), this.getChild_nt().duplicate(null, anno), this.getChild_nttl().duplicate(null, anno));
  }

  /**
   * Builds a node with the same stored children, forced or not, and only the origin info replaced.
   */
  @Override
  public NAGDcl updateOriginInfo(final NOriginInfo newOriginInfo) {
    return new PerrorAttributionDcl(newOriginInfo, childMsg, childAt, childAttl, childNt, childNttl);
  }

  /**
   * The node's runtime type is always the plain AGDcl nonterminal.
   */
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:AGDcl"); }

  /**
   * Fills the static equation tables. Until it runs every slot is null, so decorating an instance
   * first would find no equations. Collection slots are created only if absent and then extended,
   * so pieces from several equations gather in one shared collection.
   */
  static void initProductionAttributeDefinitions() {
    // unparse joins, in order, the text "attribute ", at's unparse, attl's unparse, " occurs on ",
    // nt's unparse, nttl's unparse and ";". Each later part is wrapped in a thunk, so children are
    // unparsed only as the string is forced. For example, unparses "a", "<x>", "T" and "<x>" give
    // "attribute a<x> occurs on T<x>;".
    PerrorAttributionDcl.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),  null), new Object[] {new StringCatter("attribute "), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),  null), new Object[] {context.childDecoratedSynthesizedLazy(i_at, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),  null), new Object[] {context.childDecoratedSynthesizedLazy(i_attl, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),  null), new Object[] {new StringCatter(" occurs on "), new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),  null), new Object[] {context.childDecoratedSynthesizedLazy(i_nt, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),  null), new Object[] {context.childDecoratedSynthesizedLazy(i_nttl, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new StringCatter(";")}, null);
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
      // Source span attached to this equation.
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/OccursDcl.sv", 143, 16, 143, 112, 6654, 6750); }
    };
    // Installs an occursDefs collection at this index only when none is present yet, so an
    // existing collection is kept and extended rather than replaced.
    if (PerrorAttributionDcl.synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl] == null) {
      PerrorAttributionDcl.synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl] = new CAoccursDefs(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute)PerrorAttributionDcl.synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy(){
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/OccursDcl.sv", 144, 20, 144, 22, 6772, 6774); }
    });
    // Creates the shared errors collection only if no equation has created it yet; the same guard
    // appears before each later addPiece so the order of these blocks does not matter.
    if (PerrorAttributionDcl.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
      PerrorAttributionDcl.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute)PerrorAttributionDcl.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy(){
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // First errors piece: the msg child exactly as stored, with no decoration, so the supplied
        // messages reach the errors attribute unchanged.
        return context.childAsIs(i_msg);
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/OccursDcl.sv", 145, 16, 145, 19, 6792, 6795); }
    });
    // nttl's initialEnv is the env this node inherits.
    PerrorAttributionDcl.childInheritedAttributes[i_nttl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy(){
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/OccursDcl.sv", 147, 20, 147, 27, 6820, 6827); }
    };
    // attl sees an env built from nttl's envBindingTyVars, so type variables bound by the
    // nonterminal's argument list are in scope for the attribute's argument list.
    PerrorAttributionDcl.childInheritedAttributes[i_attl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy(){
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_nttl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/OccursDcl.sv", 148, 13, 148, 34, 6842, 6863); }
    };
    // nt is resolved in the env this node inherits, which is where lookupType searches for the
    // type declaration.
    PerrorAttributionDcl.childInheritedAttributes[i_nt][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy(){
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/OccursDcl.sv", 149, 11, 149, 18, 6876, 6883); }
    };
    // nttl's own env is also its envBindingTyVars. That only terminates because envBindingTyVars
    // does not in turn demand nttl's env; if it did, the two attributes would depend on each
    // other.
    PerrorAttributionDcl.childInheritedAttributes[i_nttl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy(){
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_nttl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/OccursDcl.sv", 150, 13, 150, 34, 6898, 6919); }
    };
    if (PerrorAttributionDcl.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
      PerrorAttributionDcl.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute)PerrorAttributionDcl.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy(){
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(),  null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // attrAccessCopy wraps the QNameLookup taken from nt's lookupType before its errors
            // are read, under a fresh origin context naming this node.
            return new OriginContext(context.getNode(),  null).attrAccessCopy((NQNameLookup) context.childDecorated(i_nt).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
          }
        }), context.childDecoratedSynthesizedLazy(i_nttl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/OccursDcl.sv", 155, 4, 157, 21, 7049, 7159); }
    });
    if (PerrorAttributionDcl.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
      PerrorAttributionDcl.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute)PerrorAttributionDcl.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy(){
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<ConsCell>(){
          public final ConsCell eval() {
            // The scrutinee is the dcls list of nt's type lookup; it is forced only when the
            // pattern below starts to match.
            final Thunk<ConsCell> matchExpr = new Thunk(new Thunk.Evaluable<ConsCell>(){
              public final ConsCell eval() {
                return (ConsCell) new OriginContext(context.getNode(),  null).attrAccessCopy((NQNameLookup) context.childDecorated(i_nt).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
              }
            });
            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>(){
              public final ConsCell eval() {
                // Outermost failure continuation. Every failing branch ends here, and it yields
                // the empty list, so an unmatched shape adds no errors.
                final Thunk<ConsCell> matchFail1 = new Thunk(new Thunk.Evaluable<ConsCell>(){
                  public final ConsCell eval() {
                    return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>(){
                      public final ConsCell eval() {
                        new Thunk(new Thunk.Evaluable<ConsCell>(){
                          public final ConsCell eval() {
                            return (ConsCell) Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(),  null), new StringCatter("Error: pattern match failed at silver:compiler:definition:core:OccursDcl.sv:161:4\n")));
                          }
                        });
                        return ConsCell.nil;
                      }
                    }).eval();
                  }
                });
                // Matches the dcls list: only a non-empty list is examined further, and only its
                // head; any further declarations are never inspected.
                return new PatternLazy<ConsCell, ConsCell>(){
                  public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                    final ConsCell scrutinee = (ConsCell)scrutineeIter;
                    if (!scrutineeIter.nil()) {
                      // The head declaration, decorated below with this node's context and no
                      // inherited attributes before its shape is tested.
                      final Thunk<NTypeDclInfo> tmpPv = new Thunk(new Thunk.Evaluable<NTypeDclInfo>(){
                        public final NTypeDclInfo eval() {
                          return (NTypeDclInfo) (((ConsCell)scrutinee).head());
                        }
                      });
                      new Thunk(new Thunk.Evaluable<ConsCell>(){
                        public final ConsCell eval() {
                          return (ConsCell) (((ConsCell)scrutinee).tail());
                        }
                      });
                      return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>(){
                        public final ConsCell eval() {
                          // Failure continuation for the head test; it simply falls back to
                          // matchFail1.
                          final Thunk<ConsCell> matchFail2 = new Thunk(new Thunk.Evaluable<ConsCell>(){
                            public final ConsCell eval() {
                              return matchFail1.eval();
                            }
                          });
                          return new PatternLazy<DecoratedNode, ConsCell>(){
                            public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                              // Walks the head declaration's forward chain: it stops at the first
                              // node that is an ntDcl, moves to the forward when there is one, and
                              // fails through matchFail2 when the chain ends without an ntDcl.
                              while (true) {
                                final DecoratedNode scrutinee = (DecoratedNode)scrutineeIter;
                                final Node scrutineeNode = (Node)scrutinee.getNode();
                                // Only ntDcl declarations carry the kinds list checked here; the
                                // other child thunks created in this branch are never forced.
                                if (scrutineeNode instanceof PntDcl) {
                                  new Thunk(new Thunk.Evaluable<StringCatter>(){
                                    public final StringCatter eval() {
                                      return (StringCatter) (scrutinee.childAsIs(0));
                                    }
                                  });
                                  // ks is child 1 of the ntDcl, taken as a list with one kind per
                                  // declared type parameter; the checks below read only this
                                  // child.
                                  final Thunk<ConsCell> ks = new Thunk(new Thunk.Evaluable<ConsCell>(){
                                    public final ConsCell eval() {
                                      return (ConsCell) (scrutinee.childAsIs(1));
                                    }
                                  });
                                  new Thunk(new Thunk.Evaluable<Boolean>(){
                                    public final Boolean eval() {
                                      return (Boolean) (scrutinee.childAsIs(2));
                                    }
                                  });
                                  new Thunk(new Thunk.Evaluable<Boolean>(){
                                    public final Boolean eval() {
                                      return (Boolean) (scrutinee.childAsIs(3));
                                    }
                                  });
                                  new Thunk(new Thunk.Evaluable<Boolean>(){
                                    public final Boolean eval() {
                                      return (Boolean) (scrutinee.childAsIs(4));
                                    }
                                  });
                                  return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>(){
                                    public final ConsCell eval() {
                                      // Failure continuations 3 to 8 each defer to the previous
                                      // one, so a failed guard ends up at matchFail1 and its empty
                                      // list.
                                      final Thunk<ConsCell> matchFail3 = new Thunk(new Thunk.Evaluable<ConsCell>(){
                                        public final ConsCell eval() {
                                          return matchFail2.eval();
                                        }
                                      });
                                      return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>(){
                                        public final ConsCell eval() {
                                          final Thunk<ConsCell> matchFail4 = new Thunk(new Thunk.Evaluable<ConsCell>(){
                                            public final ConsCell eval() {
                                              return matchFail3.eval();
                                            }
                                          });
                                          return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>(){
                                            public final ConsCell eval() {
                                              final Thunk<ConsCell> matchFail5 = new Thunk(new Thunk.Evaluable<ConsCell>(){
                                                public final ConsCell eval() {
                                                  return matchFail4.eval();
                                                }
                                              });
                                              return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>(){
                                                public final ConsCell eval() {
                                                  final Thunk<ConsCell> matchFail6 = new Thunk(new Thunk.Evaluable<ConsCell>(){
                                                    public final ConsCell eval() {
                                                      return matchFail5.eval();
                                                    }
                                                  });
                                                  return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>(){
                                                    public final ConsCell eval() {
                                                      final Thunk<ConsCell> matchFail7 = new Thunk(new Thunk.Evaluable<ConsCell>(){
                                                        public final ConsCell eval() {
                                                          return matchFail6.eval();
                                                        }
                                                      });
                                                      return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>(){
                                                        public final ConsCell eval() {
                                                          final Thunk<ConsCell> matchFail8 = new Thunk(new Thunk.Evaluable<ConsCell>(){
                                                            public final ConsCell eval() {
                                                              return matchFail7.eval();
                                                            }
                                                          });
                                                          // Arity guard: true when the number of kinds in ks
                                                          // differs from the number of types in nttl. For
                                                          // example, 2 declared parameters against 1 supplied
                                                          // type takes the arity branch.
                                                          return ((Boolean) new Thunk(new Thunk.Evaluable<Boolean>(){
                                                            public final Boolean eval() {
                                                              final Thunk<ConsCell> ksLen = new Thunk(new Thunk.Evaluable<ConsCell>(){
                                                                public final ConsCell eval() {
                                                                  return ks.eval();
                                                                }
                                                              });
                                                              // Integer inequality of the two lengths, with each
                                                              // length computed lazily through the list Length
                                                              // instance.
                                                              return (Boolean) new Isilver_core_Eq_Integer().getMember_neq().invoke(new OriginContext(context.getNode(),  null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                public final Object eval() {
                                                                  return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(),  null), new Object[] {ksLen}, null);
                                                                }
                                                              }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                public final Object eval() {
                                                                  return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(),  null), new Object[] {context.childDecoratedSynthesizedLazy(i_nttl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
                                                                }
                                                              })}, null);
                                                            }
                                                          }).eval()).booleanValue() ? (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>(){
                                                            public final ConsCell eval() {
                                                              final Thunk<ConsCell> ksThen = new Thunk(new Thunk.Evaluable<ConsCell>(){
                                                                public final ConsCell eval() {
                                                                  return ks.eval();
                                                                }
                                                              });
                                                              return new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
                                                                public final Object eval() {
                                                                  // The error is positioned at nt via errFromOrigin.
                                                                  // With nt named T, 2 kinds and 1 type it reads "T
                                                                  // expects 2 type variables, but 1 were provided."
                                                                  return PerrFromOrigin.invoke(new OriginContext(context.getNode(),  null), context.childDecoratedLazy(i_nt), new Thunk(new Thunk.Evaluable<Object>() {
                                                                    public final Object eval() {
                                                                      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),  null), new Object[] {context.childDecoratedSynthesizedLazy(i_nt, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new Thunk(new Thunk.Evaluable<Object>() {
                                                                        public final Object eval() {
                                                                          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),  null), new Object[] {new StringCatter(" expects "), new Thunk(new Thunk.Evaluable<Object>() {
                                                                            public final Object eval() {
                                                                              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),  null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                                public final Object eval() {
                                                                                  return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(),  null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                                    public final Object eval() {
                                                                                      return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(),  null), new Object[] {ksThen}, null);
                                                                                    }
                                                                                  })}, null);
                                                                                }
                                                                              }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                public final Object eval() {
                                                                                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),  null), new Object[] {new StringCatter(" type variables, but "), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                    public final Object eval() {
                                                                                      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),  null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                                        public final Object eval() {
                                                                                          return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(),  null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                                            public final Object eval() {
                                                                                              return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(),  null), new Object[] {context.childDecoratedSynthesizedLazy(i_nttl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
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
                                                              }), ConsCell.nil);
                                                            }
                                                          }).eval() : (((Boolean) new Thunk(new Thunk.Evaluable<Boolean>(){
                                                            public final Boolean eval() {
                                                              final Thunk<ConsCell> ksKinds = new Thunk(new Thunk.Evaluable<ConsCell>(){
                                                                public final ConsCell eval() {
                                                                  return ks.eval();
                                                                }
                                                              });
                                                              return (Boolean) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind,silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind)).getMember_neq())).invoke(new OriginContext(context.getNode(),  null), new Object[] {ksKinds, new Thunk(new Thunk.Evaluable<Object>() {
                                                                public final Object eval() {
                                                                  // Maps each Type in nttl's types to its kindrep,
                                                                  // decorating it with this node's context and no
                                                                  // inherited attributes; the resulting list is
                                                                  // compared element by element with ks.
                                                                  return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(),  null), new Object[] {new NodeFactory<NKind>() {
                                                                    public final NKind invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                                                                      return originCtx.attrAccessCopy((NKind) ((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
                                                                    }
                                                                    public final TypeRep getType() {
                                                                      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
                                                                    }
                                                                    public final String toString() {
                                                                      return "lambda at silver:compiler:definition:core:OccursDcl.sv:166:48";
                                                                    }
                                                                  }, context.childDecoratedSynthesizedLazy(i_nttl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
                                                                }
                                                              })}, null);
                                                            }
                                                          }).eval()).booleanValue() ? (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>(){
                                                            public final ConsCell eval() {
                                                              final Thunk<ConsCell> ksElse = new Thunk(new Thunk.Evaluable<ConsCell>(){
                                                                public final ConsCell eval() {
                                                                  return ks.eval();
                                                                }
                                                              });
                                                              return new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
                                                                public final Object eval() {
                                                                  return PerrFromOrigin.invoke(new OriginContext(context.getNode(),  null), context.childDecoratedLazy(i_nt), new Thunk(new Thunk.Evaluable<Object>() {
                                                                    public final Object eval() {
                                                                      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),  null), new Object[] {context.childDecoratedSynthesizedLazy(i_nt, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new Thunk(new Thunk.Evaluable<Object>() {
                                                                        public final Object eval() {
                                                                          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),  null), new Object[] {new StringCatter(" had kind "), new Thunk(new Thunk.Evaluable<Object>() {
                                                                            public final Object eval() {
                                                                              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),  null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                                public final Object eval() {
                                                                                  // Rebuilds the declared kind by folding ks right to
                                                                                  // left with arrowKind over starKind, so ks [k1, k2]
                                                                                  // becomes arrowKind(k1, arrowKind(k2, starKind)),
                                                                                  // then decorates it and prints it through typepp.
                                                                                  return ((Decorable)Util.<Object>uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(),  null), ParrowKind.factory, new PstarKind(new OriginContext(context.getNode(),  null).makeNewConstructionOrigin(true), false), ksElse))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind);
                                                                                }
                                                                              }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                public final Object eval() {
                                                                                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),  null), new Object[] {new StringCatter(" but type variable(s) have kind(s) "), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                    public final Object eval() {
                                                                                      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),  null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                                        public final Object eval() {
                                                                                          // Lists the supplied kinds as text joined by ", ",
                                                                                          // and the message closes with a full stop.
                                                                                          return Pimplode.invoke(new OriginContext(context.getNode(),  null), new StringCatter(", "), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                            public final Object eval() {
                                                                                              return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(),  null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                public final Object eval() {
                                                                                                  // Composes prettyKind with the kindrep lambda so
                                                                                                  // each supplied Type is turned into its kind and
                                                                                                  // printed in a single mapping step.
                                                                                                  return ((Object)Pcompose.invoke(new OriginContext(context.getNode(),  null), PprettyKind.factory, new NodeFactory<NKind>() {
                                                                                                    public final NKind invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                                                                                                      return originCtx.attrAccessCopy((NKind) ((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
                                                                                                    }
                                                                                                    public final TypeRep getType() {
                                                                                                      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
                                                                                                    }
                                                                                                    public final String toString() {
                                                                                                      return "lambda at silver:compiler:definition:core:OccursDcl.sv:169:87";
                                                                                                    }
                                                                                                  }));
                                                                                                }
                                                                                              }), context.childDecoratedSynthesizedLazy(i_nttl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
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
                                                              }), ConsCell.nil);
                                                            }
                                                          }).eval() : matchFail8.eval());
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
                                // Not an ntDcl: go on along the forward chain, or give up when
                                // this node does not forward.
                                if (!scrutineeIter.getNode().hasForward())
                                  return matchFail2.eval();
                                scrutineeIter = scrutineeIter.forward();
                              }
                            }
                          }.eval(context, ((NTypeDclInfo)tmpPv.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
                        }
                      }).eval();
                    }
                    // An empty dcls list falls straight to the outer failure continuation.
                    return matchFail1.eval();
                  }
                }.eval(context, matchExpr.eval());
              }
            }).eval();
          }
        }).eval();
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/OccursDcl.sv", 161, 4, 171, 7, 7256, 7848); }
    });
    
  }

  /**
   * Runtime type information for this production, used to rebuild a node from a reflected AST and
   * to build one directly from a child array.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PerrorAttributionDcl> {
    /**
     * Rebuilds a node from an AST. It checks that the requested type unifies with AGDcl, that
     * there are exactly five children and that there are no annotations, then reifies each child
     * against its expected type. A failure in child k is rethrown with the production name, the
     * child's name, the count 5 and index k.
     */
    public PerrorAttributionDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and annotation ASTs are parallel arrays and must have the same length.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // resultType may contain type variables; unification with AGDcl must succeed or reify
      // refuses to build this production.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:errorAttributionDcl AST.");
      if (childASTs.length != 5)
        throw new SilverError("Production silver:compiler:definition:core:errorAttributionDcl expected 5 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[0];
      // This production takes no annotations, so any annotation name at all is rejected, with the
      // expected and received names listed in the message.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:errorAttributionDcl expected " + Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object msg = null, at = null, attl = null, nt = null, nttl = null;
      try {
        // msg is reified as a list of Message values.
        msg = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")), childASTs[0]);
      } catch (final SilverException ex) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:errorAttributionDcl", "msg", 5, 0, ex);
      }
      try {
        // at is reified as a decorated QName, matching the type that getChild_at casts to.
        at = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
      } catch (final SilverException ex) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:errorAttributionDcl", "at", 5, 1, ex);
      }
      try {
        attl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[2]);
      } catch (final SilverException ex) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:errorAttributionDcl", "attl", 5, 2, ex);
      }
      try {
        nt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[3]);
      } catch (final SilverException ex) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:errorAttributionDcl", "nt", 5, 3, ex);
      }
      try {
        nttl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[4]);
      } catch (final SilverException ex) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:errorAttributionDcl", "nttl", 5, 4, ex);
      }
      // The rebuilt node's origin records the source AST and the rewrite rules, marked as set by
      // reification.
      return new PerrorAttributionDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), msg, at, attl, nt, nttl);
    }
    /**
     * Takes the five children positionally in child-index order and ignores annos; the node gets a
     * null origin and isUniqueInvocation false.
     */
    public PerrorAttributionDcl constructDirect(final Object[] children, final Object[] annos) {
      int cno = 0;
      final Object msg = children[cno];
      cno++;
      final Object at = children[cno];
      cno++;
      final Object attl = children[cno];
      cno++;
      final Object nt = children[cno];
      cno++;
      final Object nttl = children[cno];
      cno++;
      cno = 0;
      return new PerrorAttributionDcl(msg, at, attl, nt, nttl);
    }
    public String getName() { return "silver:compiler:definition:core:errorAttributionDcl"; }
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() { return NAGDcl.nonterminalton; }
    /**
     * The production signature as text; the @ on at marks the child that is passed already
     * decorated.
     */
    public String getTypeUnparse() { return "top::AGDcl ::= msg::[Message] @at::QName attl::BracketedOptTypeExprs nt::QName nttl::BracketedOptTypeExprs "; }
    public int getChildCount() { return 5; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return PerrorAttributionDcl.occurs_inh; }
    public String[] getChildNames() { return PerrorAttributionDcl.childNames; }
    public String[] getChildTypes() { return PerrorAttributionDcl.childTypes; }
    /**
     * Exposes the same shared equation rows the instances use, not a copy.
     */
    public Lazy[][] getChildInheritedAttributes() { return PerrorAttributionDcl.childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<PerrorAttributionDcl> getProdleton() { return PerrorAttributionDcl.prodleton; }
  /**
   * Single shared Prodleton instance, returned by getProdleton for every node of this production.
   */
  public static final RTTIManager.Prodleton<PerrorAttributionDcl> prodleton = new PerrorAttributionDcl.Prodleton();

  /**
   * Shared factory for building this production from an origin context and a positional child
   * array.
   */
  public static final NodeFactory<NAGDcl> factory = new Factory();

  public static final class Factory extends NodeFactory<NAGDcl> {
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are taken in index order, with an origin newly created from the calling context;
      // the annotations array is not read.
      return new PerrorAttributionDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4]);
    }
    public final AppTypeRep getType() {
      // Describes the factory as a curried function of five arguments, [Message], Decorated QName,
      // BracketedOptTypeExprs, QName and BracketedOptTypeExprs, returning AGDcl; the nesting
      // applies the function type to each argument type in turn, then to the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    public final String toString() {
      return "silver:compiler:definition:core:errorAttributionDcl";
    }
  }

}
