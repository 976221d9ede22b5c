/*
 * Defines the tree node for a declaration of the form `derive tc on nt`, where both children are
 * qualified names. The node never builds instances itself: evalForward resolves the class name to
 * a fully qualified string and forwards to PderiveEqDcl or PderiveOrdDcl, which are built from the
 * decorated `nt` child, and any other class forwards to an error declaration. The static equation
 * tables start empty, and initProductionAttributeDefinitions must fill them before a node is
 * decorated. Once filled, the tables give the unparse text, an empty moduleNames base, the `env`
 * passed down to both children and a local list of lookup errors. The `errors` collection reports
 * those local errors when there are any, and otherwise the forwarded declaration's errors.
 * Prodleton rebuilds nodes from reflected ASTs with checks, and Factory builds them from a child
 * array.
 */
package silver.compiler.extension.deriving;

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

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.PerrorAGDcl;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.type.NPolyType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PstartsWith;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Node class for one `derive` declaration; its equation tables are static, so every instance
 * shares the same definitions.
 */
public final class PderiveDcl extends NAGDcl {
  /**
   * Child slot indices: every index-based accessor below uses slot 0 for the class name and slot 1
   * for the type name.
   */
  public static final int i_tc = 0;
  public static final int i_nt = 1;
  /**
   * childNames and childTypes are parallel to the slot indices, and Prodleton hands them out for
   * reflection.
   */
  public static final String[] childNames = new String[] {"tc", "nt"};
  public static final String[] childTypes = new String[] {"silver:compiler:definition:core:QName", "silver:compiler:definition:core:QName"};
  /**
   * Local attribute count comes from Init, and all the local tables below are sized by it so that
   * local keys index them directly.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_deriving_deriveDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by NAGDcl synthesized attribute numbers; slots stay null until
   * initProductionAttributeDefinitions stores an equation in them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
  /**
   * One inherited-equation table per child, allocated in the static block because each one is
   * sized by QName's inherited attribute count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Both child tables exist before initProductionAttributeDefinitions runs, so it can store the
    // `env` equation into them.
    childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
  }
  /**
   * Holds either an unforced thunk or an already forced QName; the getters swap a thunk for its
   * value.
   */
  private Object child_tc;
  private Object child_nt;
  /**
   * Full constructor; the three shorter overloads delegate here with a null origin and/or
   * isUniqueInvocation set to false.
   */
  public PderiveDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object tc, final Object nt) {
    super(origin, isUniqueInvocation);
    this.child_tc = tc;
    this.child_nt = nt;
  }
  public PderiveDcl(final NOriginInfo origin, final Object tc, final Object nt) {
    this(origin, false, tc, nt);
  }
  public PderiveDcl(final boolean isUniqueInvocation, final Object tc, final Object nt) {
    this(null, isUniqueInvocation, tc, nt);
  }
  public PderiveDcl(final Object tc, final Object nt) {
    this(null, tc, nt);
  }
  /**
   * Util.demand forces the stored value and the result is written back, so the thunk runs at most
   * once and getChildLazy afterwards returns the QName itself.
   */
  public final NQName getChild_tc() {
    NQName result = (NQName) Util.demand(child_tc);
    child_tc = result;
    return result;
  }
  public final NQName getChild_nt() {
    NQName result = (NQName) Util.demand(child_nt);
    child_nt = result;
    return result;
  }
  /**
   * Both name children are decorable; any index other than 0 or 1 gives false.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0: return true;
    case 1: return true;
    default: return false;
    }
  }
  /**
   * Forces the child through its getter; an index outside 0..1 gives null instead of throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_tc();
    case 1: return getChild_nt();
    default: return null;
    }
  }
  /**
   * Returns the stored value without forcing, which may still be a thunk.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return child_tc;
    case 1: return child_nt;
    default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * Index is a NAGDcl synthesized attribute number; a null result means this production defines no
   * equation for it.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Rebuilds the node from the undecorated forms of both children and keeps the current origin;
   * the three-argument constructor sets isUniqueInvocation to false.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PderiveDcl(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }
  /**
   * Always true, so any attribute this production does not define is taken from the tree built by
   * evalForward.
   */
  public boolean hasForward() {
    return true;
  }
  public Node evalForward(final DecoratedNode context) {
    // The chosen declaration is passed through duplicateForForwarding with this node, so the
    // forwarded tree is tied back to the `derive` node it came from.
    return ((NAGDcl) new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {
      public final NAGDcl eval() {
        // Fully qualified class name: prefixed with silver:core: unless it already is
        Thunk<StringCatter> matchExpr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval(){
          // Worked example: a class name `Eq` fails the prefix test and becomes `silver:core:Eq`,
          // while `silver:core:Ord` passes it and is used unchanged; a thunk lets the match and
          // the error message share one computation.
          return (PstartsWith.invoke(new OriginContext(context.getNode(), null), new StringCatter("silver:core:"), context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)).booleanValue() ? (StringCatter)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName) : (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("silver:core:"), context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)}, null));
        }});
        // The wrapping thunk is forced at once; it only scopes fail_fwd next to the match that may
        // need it.
        return (NAGDcl) new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {public final NAGDcl eval(){
          // No derivable class matched: forward to an error declaration
          Thunk<NAGDcl> fail_fwd = new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {public final NAGDcl eval(){
            return (NAGDcl) new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {public final NAGDcl eval(){
              new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {public final NAGDcl eval(){
                return (NAGDcl) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:deriving:Derive.sv:67:4\n")));
              }});
              return (NAGDcl) new Thunk<NAGDcl>(new Thunk.Evaluable<NAGDcl>() {public final NAGDcl eval(){
                // Reuses matchExpr, so the message shows the qualified name; for class `Show` it
                // reads "Cannot derive type class silver:core:Show".
                Thunk<StringCatter> fnName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval(){
                  return (StringCatter)matchExpr.eval();
                }});
                // The error declaration carries a one-element error list, and PerrFromOrigin
                // attaches that error to the origin of the class-name child.
                return new PerrorAGDcl(new OriginContext(context.getNode(), null)
                .makeNewConstructionOrigin(true), false, new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval(){
                  // PerrFromOrigin takes the lazily decorated child 0, so the error points at the
                  // class name and not at the whole declaration.
                  return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval(){
                    return new StringCatter(new StringCatter("Cannot derive type class "), (StringCatter)fnName.eval());
                  }}));
                }}), ConsCell.nil));
              }}).eval();
            }}).eval();
          }});
          // Matches the qualified name by exact string equality; a name such as `silver:core:Eqx`
          // reaches the fallback.
          return new PatternLazy<StringCatter, NAGDcl>() {
            public final NAGDcl eval(final DecoratedNode context, final StringCatter scrutineeIter) {
              StringCatter scrutinee = scrutineeIter;
              // For Eq, only the type-name child is passed on, because the production chosen
              // already fixes the class.
              if (scrutinee.equals("silver:core:Eq")) {
                return new PderiveEqDcl(new OriginContext(context.getNode(), null)
                .makeNewConstructionOrigin(true), true, context.childDecoratedLazy(1));
              }
              // Ord is handled the same way as Eq, with PderiveOrdDcl receiving only the decorated
              // type-name child.
              if (scrutinee.equals("silver:core:Ord")) {
                return new PderiveOrdDcl(new OriginContext(context.getNode(), null)
                .makeNewConstructionOrigin(true), true, context.childDecoratedLazy(1));
              }
              // Any other class, including one in another grammar, forwards to the error
              // declaration.
              return (NAGDcl) fail_fwd.eval();
            }
          }.eval(context, (StringCatter) matchExpr.eval());
        }}).eval();
    }}).eval()).duplicateForForwarding(context.getNode(), "Derive.sv:67:4");
  }
  /**
   * Forwarded-tree inherited equations; the array is allocated but this production stores no
   * entries in it.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * The key-indexed local accessors read the static tables, so a key must be below num_local_attrs
   * or an index exception follows.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  /**
   * Full production name, the same one that Prodleton and Factory report.
   */
  public String getName() {
    return "silver:compiler:extension:deriving:deriveDcl";
  }
  /**
   * With a redex the new origin records both this node and the redex, otherwise only this node;
   * the children are duplicated with a null redex and the same notes.
   */
  public NAGDcl duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PderiveDcl(oi, getChild_tc().duplicate(null, notes), getChild_nt().duplicate(null, notes));
  }
  /**
   * Copies the node with a new origin and keeps the children as stored, so unforced children stay
   * unforced.
   */
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    return new PderiveDcl(oi, child_tc, child_nt);
  }
  /**
   * Every instance has the plain nonterminal type AGDcl with no type arguments.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  /**
   * Fills the static equation tables once for all instances; until it runs, decoration finds null
   * equations for unparse, the children's env and the local errors.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse example: class child unparsing to `Eq` and type child to `Expr` yields `derive Eq on
    // Expr;`.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new StringCatter(new StringCatter("derive "), new StringCatter((StringCatter)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(new StringCatter(" on "), new StringCatter((StringCatter)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(";")))));
      }
    
    // Reports the source span that this equation belongs to.
    public final NLocation getSourceLocation() {
      return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/deriving/Derive.sv", Integer.valueOf(48), Integer.valueOf(16), Integer.valueOf(48), Integer.valueOf(57), Integer.valueOf(1173), Integer.valueOf(1214));
    }
    };
    // The collection object is created only when the slot is empty, so an existing moduleNames
    // collection is kept and this only sets its base.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
    
    public final NLocation getSourceLocation() {
      return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/deriving/Derive.sv", Integer.valueOf(49), Integer.valueOf(21), Integer.valueOf(49), Integer.valueOf(23), Integer.valueOf(1237), Integer.valueOf(1239));
    }
    });
    // Passes the declaration's env unchanged to the class-name child so it can look the name up.
    childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
      }
    
    public final NLocation getSourceLocation() {
      return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/deriving/Derive.sv", Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(16), Integer.valueOf(1243), Integer.valueOf(1257));
    }
    };
    // The type-name child gets the same env; both lookups run in one scope.
    childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
      }
    
    public final NLocation getSourceLocation() {
      return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/deriving/Derive.sv", Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(16), Integer.valueOf(1243), Integer.valueOf(1257));
    }
    };
    // localErrors joins five lists in order, using list append: the class lookup errors, the type
    // lookup errors, the not-a-class check, the not-a-nonterminal check and the closed-nonterminal
    // check.
    localAttributes[Init.silver_compiler_extension_deriving_Derive_sv_52_8_localErrors__ON__silver_compiler_extension_deriving_deriveDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval(){
          // Errors from looking up the class name as a type-level name, e.g. an unknown name.
          return new OriginContext(context.getNode(), null)
          .attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
        }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval(){
          // Right-nested appends: each thunk supplies the remainder of the list after the part
          // before it.
          return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval(){
            return new OriginContext(context.getNode(), null)
            .attrAccessCopy((NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
          }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval(){
            return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval(){
              // The class name must refer to a type class
              return ((Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval(){
                return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup);
              }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval(){
                return new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval(){
                  // The found declaration is decorated with no inherited attributes so that
                  // isClass can be read from it.
                  return ((Decorable)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo);
                }})}, null);
              }})}, null)).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval(){
                return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval(){
                  // Message built from the looked-up full name, e.g. a nonterminal `a:Expr` given
                  // as the class gives "a:Expr is not a type class".
                  return new StringCatter((StringCatter)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup), new StringCatter(" is not a type class"));
                }}));
              }}), ConsCell.nil) : ConsCell.nil;
            }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval(){
              return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval(){
                // The type name must refer to a nonterminal
                return ((Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval(){
                  return ((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup);
                }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval(){
                  return new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval(){
                    return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval(){
                      return ((Decorable)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo);
                    }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval(){
                      // The type scheme is decorated on its own to read isNonterminal, so a found
                      // type that is not a nonterminal fails.
                      return ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_PolyType);
                    }})}, null);
                  }})}, null);
                }})}, null)).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval(){
                  // This error and the closed-nonterminal error both attach to the type-name
                  // child, not to the class name.
                  return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval(){
                    return new StringCatter((StringCatter)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup), new StringCatter(" is not a nonterminal"));
                  }}));
                }}), ConsCell.nil) : ConsCell.nil;
              }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval(){
                // Closed nonterminals cannot have instances derived
                return ((Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval(){
                  return ((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup);
                }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval(){
                  return ((Decorable)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isClosed__ON__silver_compiler_definition_env_TypeDclInfo);
                }})}, null)).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval(){
                  return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval(){
                    // For a closed `a:Expr` the text is "Cannot derive instances for a:Expr, since
                    // that nonterminal is closed".
                    return new StringCatter(new StringCatter("Cannot derive instances for "), new StringCatter((StringCatter)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup), new StringCatter(", since that nonterminal is closed")));
                  }}));
                }}), ConsCell.nil) : ConsCell.nil;
              }})}, null);
            }})}, null);
          }})}, null);
        }})}, null);
      }
    
    public final NLocation getSourceLocation() {
      return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/deriving/Derive.sv", Integer.valueOf(53), Integer.valueOf(4), Integer.valueOf(62), Integer.valueOf(13), Integer.valueOf(1296), Integer.valueOf(1891));
    }
    };
    // As with moduleNames, the errors collection is created only when absent and then given this
    // production's base.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // If localErrors is empty the forwarded declaration's errors are reported, otherwise only
        // the local ones, so a bad name does not also surface the forward's "Cannot derive type
        // class" error.
        return Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_deriving_Derive_sv_52_8_localErrors__ON__silver_compiler_extension_deriving_deriveDcl)).booleanValue() ? context.forward().synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl) : (ConsCell)context.localAsIs(Init.silver_compiler_extension_deriving_Derive_sv_52_8_localErrors__ON__silver_compiler_extension_deriving_deriveDcl);
      }
    
    public final NLocation getSourceLocation() {
      return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/deriving/Derive.sv", Integer.valueOf(63), Integer.valueOf(16), Integer.valueOf(63), Integer.valueOf(73), Integer.valueOf(1909), Integer.valueOf(1966));
    }
    });
  }
  /**
   * Reflection support: rebuilds this production from an AST and reports its child names, types
   * and counts.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PderiveDcl> {
    @Override
    public PderiveDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only an assertion, checked when the JVM runs with assertions on; the checks below throw
      // SilverError.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // The expected result type must unify with AGDcl; otherwise reify fails naming both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:deriving:deriveDcl AST.");
      }

      // Exactly two child ASTs are needed; any other count throws before any child is reified.
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:extension:deriving:deriveDcl expected 2 child(ren), but got " + childASTs.length + ".");

      // This production takes no annotations, so any annotation name makes the arrays differ and
      // fails.
      String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:deriving:deriveDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object tc = null;
      Object nt = null;
      
      // Reify the children:
      try {
        // Each child is reified as a QName; a failure is rethrown with the production name, child
        // name, child count 2 and the child's index.
        tc = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:deriving:deriveDcl", "tc", 2, 0, e);
      }
      
      try {
        nt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:deriving:deriveDcl", "nt", 2, 1, e);
      }
      
      // The origin records the source AST and the rules, with a flag marking it as set from
      // reification.
      NOriginInfo newOrigin = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
      PderiveDcl newNode = new PderiveDcl(newOrigin, tc, nt);
      
      return newNode;
    }
  
    /**
     * Takes children[0] and children[1] in slot order; annotations are ignored and the node gets a
     * null origin.
     */
    public PderiveDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object tc = children[counter];
      counter++;
      Object nt = children[counter];
      counter++;
      counter = 0;
      return new PderiveDcl(tc, nt);
    }
  
    @Override public String getName() {
      return "silver:compiler:extension:deriving:deriveDcl";
    }
  
    @Override public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }
    
    /**
     * Signature text used for reporting: one AGDcl built from two QName children.
     */
    @Override public String getTypeUnparse() {
      return "top::AGDcl ::= tc::QName nt::QName ";
    }
    @Override
    public int getChildCount() {
      // Must match getNumberOfChildren and the length of childNames.
      return 2;
    }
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
   * Returns the single shared Prodleton instance.
   */
  @Override
  public RTTIManager.Prodleton<PderiveDcl> getProdleton() {
    return prodleton;
  }
  public static final RTTIManager.Prodleton<PderiveDcl> prodleton = new Prodleton();
  /**
   * Builds nodes for callers holding an origin context; the origin comes from
   * makeNewConstructionOrigin on that context.
   */
  public static final class Factory extends NodeFactory<NAGDcl> {
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Expects at least two children, in slot order; annotations are ignored.
      return new PderiveDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1]); }
    /**
     * Function type taking two QName arguments and returning AGDcl, built by applying the
     * two-argument function type to each argument and then the result.
     */
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:AGDcl")); } 
    public final String toString() { return "silver:compiler:extension:deriving:deriveDcl"; }
  }
  /**
   * Shared factory instance for callers that build this production without naming the class.
   */
  public static final NodeFactory<NAGDcl> factory = new Factory();
}
