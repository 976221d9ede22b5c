/*
 * Defines an Expr tree node with one child, q, a decorated QName, and the equations that compute
 * its attributes. Static tables indexed by attribute number are shared by every instance.
 * initProductionAttributeDefinitions fills them, and decorated nodes read them through
 * getSynthesized, getLocal and related accessors. Prodleton rebuilds the node from an AST after
 * checking its type, child count and annotations. Factory builds it from a children array. The
 * node never forwards, so all of its attributes come from the equations here: unparse, errors,
 * freeVars, typerep and upSubst.
 */
package silver.compiler.modification.concisefunctions;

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
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.CAfreeVars;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Ord_String;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.util.treeset.PfromList;

@SuppressWarnings("unused")
public final class PshortFunParamReference extends NExpr  {
  /**
   * Index of child q. It is the only child, so it is 0 in childNames, childInheritedAttributes and
   * the getChild switches.
   */
  public static final int i_q = 0;

  public static final String[] childNames = new String[] { "q" };
  public static final String[] childTypes = new String[] { null };

  /**
   * The count comes from Init, and every per-local table below is sized by it, so local indices
   * must stay below this value.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_concisefunctions_shortFunParamReference;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and indexed by NExpr's synthesized-attribute numbers. Slots that
   * initProductionAttributeDefinitions does not set stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean localDecorable[] = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean localIsForward[] = new boolean[num_local_attrs];
  public static final int childInhContextTypeVars[] = new int[] { -1 };
  public static final int localInhContextTypeVars[] = new int[num_local_attrs];

  static {

    // The slot array for q is sized by QName's inherited-attribute count, so it must be indexed
    // with QName's attribute numbers, not Expr's.
    childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
  }

  /**
   * Holds whatever the constructor got, possibly not yet evaluated, until getChild_q replaces it
   * with the demanded DecoratedNode.
   */
  private Object child_q;

  public PshortFunParamReference(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_q) {
    super(origin, isUniqueInvocation);
    child_q = c_q;
  }

  public PshortFunParamReference(final NOriginInfo origin, Object c_q) {
    this(origin, false, c_q);
  }

  public PshortFunParamReference(final boolean isUniqueInvocation, Object c_q) {
    this(null, isUniqueInvocation, c_q);
  }

  public PshortFunParamReference(Object c_q) {
    this(null, c_q);
  }

  public final DecoratedNode getChild_q() {
    // The demanded value is written back into child_q so later calls reuse it instead of demanding
    // again; the cast fails if q does not yield a DecoratedNode.
    DecoratedNode result = (DecoratedNode) Util.demand(child_q);
    child_q = result;
    return result;
  }

  public boolean isChildDecorable(int _i) {
    switch (_i) {
      case 0:
        // Child 0 is the only decorable child; any other index answers false.
        return true;
      default:
        return false;
    }
  }

  public Object getChild(int _i) {
    switch (_i) {
      case 0:
        // Unlike getChildLazy, this forces the child and caches the result; indexes other than 0
        // give null.
        return getChild_q();
      default:
        return null;
    }
  }

  public Object getChildLazy(int _i) {
    switch (_i) {
      case 0:
        // Returns the raw field without forcing it, so it may be an unevaluated value or an
        // already decorated node, depending on whether getChild_q has run.
        return child_q;
      default:
        return null;
    }
  }

  public Lazy getChildDecSite(int _i) {
    switch (_i) {
      // There is no decoration site for any child, so every index yields null.
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy getSynthesized(final int attrIndex) {
    return synthesizedAttributes[attrIndex];
  }

  public Lazy[] getLocalInheritedAttributes(final int prodIndex) {
    return localInheritedAttributes[prodIndex];
  }

  public Lazy[] getChildInheritedAttributes(final int childIndex) {
    return childInheritedAttributes[childIndex];
  }

  public Node evalUndecorate(DecoratedNode _paramVals) {
    // The undecorated node is taken from the forward parent of the given decorated node, not
    // rebuilt from child_q.
    return _paramVals.getForwardParent().undecorate();
  }

  public boolean hasForward() {
    return (false);
  }

  public Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores hasForward, which always answers false here.
    throw new SilverInternalError("Production silver:compiler:modification:concisefunctions:shortFunParamReference erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int prodIndex) {
    return localIsForward[prodIndex];
  }

  public boolean isLocalDecorable(final int prodIndex) {
    return localDecorable[prodIndex];
  }

  public Lazy getLocal(final int prodIndex) {
    return localAttributes[prodIndex];
  }

  public Lazy getLocalDecSite(final int prodIndex) {
    return localDecSites[prodIndex];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  public String getName() {
    return "silver:compiler:modification:concisefunctions:shortFunParamReference";
  }

  /**
   * The copy records this node as its origin, plus the redex when one is given, and shares the
   * same child_q reference rather than copying it.
   */
  public NExpr duplicate(Node redex, ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PshortFunParamReference(oi, child_q);
  }

  public NExpr updateOriginInfo(NOriginInfo oi) {
    // Keeps child_q as it is and swaps in only the given origin info.
    return new PshortFunParamReference(oi, child_q);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PshortFunParamReference> {
    /**
     * Checks run in order: result type, then exactly one child, then no annotations. For example,
     * two child ASTs give "expected 1 child(ren), but got 2.".
     */
    public PshortFunParamReference reify(final NAST origAST, ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] namedNTAnnoNames, final NAST[] namedNTAnnoASTs) {
      assert(namedNTAnnoNames.length == namedNTAnnoASTs.length);

      TypeRep _givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!TypeRep.unify(resultType, _givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + _givenType.toString() + " production silver:compiler:modification:concisefunctions:shortFunParamReference AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:modification:concisefunctions:shortFunParamReference expected 1 child(ren), but got " + childASTs.length + ".");
      }
      String expectedNTAnnoNames[] = {};
      // The expected list is empty, so any annotation name at all makes the arrays differ and
      // raises an error.
      if (!Arrays.equals(namedNTAnnoNames, expectedNTAnnoNames)) {
        throw new SilverError("Production silver:compiler:modification:concisefunctions:shortFunParamReference expected " + Util.namesToString(expectedNTAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(namedNTAnnoNames, "none") + ".");
      }
      Object _childq = null;
      try {
      // The child must reify as a decorated QName. A failure there is rethrown with the production
      // name, child name q, child count 1 and index 0.
      _childq = common.Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:modification:concisefunctions:shortFunParamReference", "q", 1, 0, e); }

      // The origin points back at the source AST and is marked as set by reification.
      return new PshortFunParamReference(
        new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
        _childq);
    }
    /**
     * Takes only childTree[0] and ignores annoTree; the node is built with no origin info.
     */
    public PshortFunParamReference constructDirect(Object[] childTree, Object[] annoTree) {
      int _child = 0;
      Object _q = childTree[_child];
      _child++;
      _child = 0;
      return new PshortFunParamReference(_q);
    }
    public String getName() {
      return "silver:compiler:modification:concisefunctions:shortFunParamReference";
    }
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::Expr ::= @q::QName ";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildNames() {
      return childNames;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  public RTTIManager.Prodleton<PshortFunParamReference> getProdleton() {
    return prodleton;
  }
  /**
   * One shared instance, returned by getProdleton for every node of this production.
   */
  public static final RTTIManager.Prodleton<PshortFunParamReference> prodleton = new Prodleton();

  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the construction context, and children[0] is stored without being
      // forced; annotations are ignored.
      return new PshortFunParamReference(originCtx.makeNewConstructionOrigin(true),
        children[0]);
    }
    public final AppTypeRep getType() {
      // The type is a one-argument function from a decorated QName to Expr, matching the
      // "top::Expr ::= @q::QName" signature in Prodleton.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() {
      return "silver:compiler:modification:concisefunctions:shortFunParamReference";
    }
  }
  public static final NodeFactory<NExpr> factory = new Factory();

  /**
   * Until this runs, the synthesized slots below are null, so attributes of this production can't
   * be evaluated before it.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The unparse is exactly the QName child's unparse, with nothing added.
        return (context.childDecorated(0)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv", Integer.valueOf(89),Integer.valueOf(16),Integer.valueOf(89),Integer.valueOf(25),Integer.valueOf(3290),Integer.valueOf(3299));
      }
    };

    // errors is a collection attribute. The collection object is created only if the slot is still
    // empty, so any other contributions already attached are kept, and then its base value is set.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
    }
    ((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).
      setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The base is mempty of the List monoid, an empty list, so this production reports no
        // errors of its own.
        return Util.<ConsCell>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/concisefunctions/Attributes.sv", Integer.valueOf(31),Integer.valueOf(0),Integer.valueOf(31),Integer.valueOf(37),Integer.valueOf(647),Integer.valueOf(684));
      }
    });

    // Same create-if-empty step for the freeVars collection attribute before setting its base.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
    }
    ((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).
      setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Builds a String-ordered set from a one-element list holding q's name, read lazily from
        // the child. For example, a reference to x gives the set {x}.
        return PfromList.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), new ConsCell((context.childDecoratedSynthesizedLazy
          (0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)), ConsCell.nil));
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv", Integer.valueOf(92),Integer.valueOf(18),Integer.valueOf(92),Integer.valueOf(39),Integer.valueOf(3340),Integer.valueOf(3361));
      }
    });

    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Reads q's lookupValue, then its typeScheme, a PolyType. That is decorated here with no
        // inherited attributes, and its monoType becomes this expression's type. Each step goes
        // through attrAccessCopy on a fresh origin context.
        return new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)(context.childDecorated(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType));
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv", Integer.valueOf(94),Integer.valueOf(16),Integer.valueOf(94),Integer.valueOf(49),Integer.valueOf(3382),Integer.valueOf(3415));
      }
    };

    synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The incoming substitution is passed up unchanged; this node adds no type constraints, so
        // the typing of q does not alter it.
        return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv", Integer.valueOf(96),Integer.valueOf(2),Integer.valueOf(96),Integer.valueOf(31),Integer.valueOf(3420),Integer.valueOf(3449));
      }
    };

  }

}
