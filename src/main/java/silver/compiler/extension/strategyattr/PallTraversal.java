/*
 * Implements the all(s) strategy expression as one tree production holding a single child strategy
 * s and a genName annotation. Its behavior lives in static tables of lazy attribute equations
 * shared by every instance, and initProductionAttributeDefinitions must fill them before any
 * equation can be looked up, since they start as null. The local sName picks the attribute that
 * applies s, sTotal asks whether that attribute is total, and childAccesses flags which children
 * of the enclosing production carry it. partialTranslation and totalTranslation then build Silver
 * syntax that rebuilds the enclosing production with s applied to exactly those children.
 */
package silver.compiler.extension.strategyattr;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PmkFullFunctionInvocation;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.extension.autoattr.PmakeAnnoArg;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.extension.patternmatching.PcaseExpr;
import silver.compiler.extension.patternmatching.PmatchRule;
import silver.compiler.extension.patternmatching.PpatternList_one;
import silver.compiler.extension.patternmatching.PprodAppPattern;
import silver.compiler.extension.patternmatching.PvarPattern;
import silver.compiler.metatranslation.PmakeName;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.PambientOrigin;
import silver.core.Pexplode;
import silver.core.PflatMap;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Plast;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;

/**
 * Production node with exactly one child, s, and one annotation, genName, which is passed up to
 * the NStrategyExpr superclass constructor. hasForward returns false, so this node never forwards.
 * Its attribute values are looked up in the static tables below, indexed by slot numbers from
 * Init, rather than taken from a forward tree. The nested Prodleton and Factory are the two other
 * ways of constructing instances besides the public constructors.
 */
public final class PallTraversal extends NStrategyExpr {


  /**
   * Index of the only child. It is used as the row index into childInheritedAttributes and as the
   * argument to childDecorated and childDecoratedLazy in the equations. The switch statements
   * below hard-code the same value 0 and evalUndecorate calls childUndecoratedLazy(0), so these
   * places must stay in step with this constant.
   */
  public static final int i_s = 0;

  /**
   * Child name and type descriptor arrays are parallel to child indices, so entry 0 describes s.
   * The Prodleton hands out these same array objects through getChildNames and getChildTypes, and
   * the name "s" also appears in the reify error trace.
   */
  public static final String[] childNames = { "s" };
  public static final String[] childTypes = { "silver:compiler:extension:strategyattr:StrategyExpr" };

  /**
   * Number of local attribute slots, taken from Init. It sizes every per-local array below, and
   * the local keys used in the equations (sName, sTotal, sBaseName and childAccesses) are indices
   * into those arrays.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_allTraversal;

  /**
   * Names of the locals by index, returned by getNameOfLocalAttr; this file only allocates the
   * array and writes none of its entries.
   */
  public static final String[] occurs_local = new String[num_local_attrs]; 

  /**
   * Equations for synthesized attributes, indexed by Init slot numbers and shared by all
   * instances. getSynthesized reads straight from this array, so a slot that
   * initProductionAttributeDefinitions leaves null yields null for that index.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
   /**
    * One row of inherited-attribute equations per child; the outer length of 1 matches the single
    * child s.
    */
   public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    // Allocates the row for s, sized to the nonterminal's inherited-attribute count, so that
    // initProductionAttributeDefinitions can later store the isOutermost equation into it by its
    // Init index.
    childInheritedAttributes[i_s] = new Lazy[NStrategyExpr.num_inh_attrs];
  }
   /**
    * Per-local flags and equation tables, all indexed by the same local key. Of these, only
    * localAttributes is written in this file (for sName, sTotal, sBaseName and childAccesses). The
    * flag, decoration-site and local-inherited arrays are not written here and are exposed
    * unchanged through the accessors below.
    */
   public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Inherited equations for a forward, sized to the inherited-attribute count. Since hasForward
   * returns false, this file only hands the table out through getForwardInheritedAttributes and
   * stores nothing in it.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
   public static final boolean[] localIsForward = new boolean[num_local_attrs];
   /**
    * One entry per child, parallel to childNames and childTypes.
    */
   public static final int[] childInhContextTypeVars = { -1 };

   public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either an unevaluated thunk or the evaluated child node. getChild_s replaces a thunk
   * with its value on first demand, while getChildLazy and updateOriginInfo pass the field on as
   * it is, possibly still unevaluated.
   */
  private Object child_s;

   /**
    * Singleton used for reflection and reification of this production; getProdleton returns it.
    */
   public static final RTTIManager.Prodleton<PallTraversal> prodleton = new PallTraversal.Prodleton();
   /**
    * Shared factory that builds instances from argument arrays, so the production can be applied
    * as a function value at runtime.
    */
   public static final NodeFactory<NStrategyExpr> factory = new PallTraversal.Factory();

  /**
   * Primary constructor. It stores s without forcing it, so building the node does not evaluate
   * the child; origin and genName go to the superclass. The other three constructors funnel into
   * this one, defaulting the origin to null and the unique-invocation flag to false.
   */
  public PallTraversal(final NOriginInfo origin, final boolean isUniqueInvocation, final Object s, final Object genName) {
    super(origin, isUniqueInvocation, genName);
    child_s = s;
  }

  /**
   * Defaults the unique-invocation flag to false.
   */
  public PallTraversal(final NOriginInfo origin, final Object s, final Object genName) {
    this(origin, false, s, genName);
  }

  /**
   * Defaults the origin to null while keeping the given unique-invocation flag.
   */
  public PallTraversal(final boolean isUniqueInvocation, final Object s, final Object genName) {
    this(null, isUniqueInvocation, s, genName);
  }

  /**
   * Defaults both the origin and the unique-invocation flag; constructDirect uses this form.
   */
  public PallTraversal(final Object s, final Object genName) {
    this(null, s, genName);
  }

  /**
   * Forces the child on demand and writes the result back into child_s, so later calls and
   * getChildLazy see the evaluated node instead of re-running the thunk. The cast assumes the
   * stored value is a StrategyExpr node; anything else fails here with a ClassCastException.
   */
  public final NStrategyExpr getChild_s() {
    final NStrategyExpr result = (NStrategyExpr) Util.demand(child_s);
    child_s = result;
    return result;
  }

  /**
   * Only index 0 is decorable; any other index, including negative ones, answers false rather than
   * throwing.
   */
  @Override public boolean isChildDecorable(int index) {
    switch (index) {
      case 0: return true;
      default: return false;
    }
  }

  /**
   * Strict access goes through getChild_s and therefore memoizes the forced child; an unknown
   * index yields null, not an exception.
   */
  @Override public Object getChild(int index) {
    switch (index) {
      case 0: return this.getChild_s();
      default: return null;
    }
  }
  /**
   * Returns the stored field without forcing it, so a caller may receive a thunk if s has not yet
   * been demanded.
   */
  @Override public Object getChildLazy(int index) {
    switch (index) {
      case 0: return child_s;
      default: return null;
    }
  }

  /**
   * No child has a separate decoration site: every index, including 0, returns null.
   */
  @Override public Lazy getChildDecSite(int index) {
    switch (index) {
      default: return null;
    }
  }

  /**
   * Fixed at 1, matching childNames, getChildCount and the single switch case above.
   */
  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Shared-table lookup by Init slot; the index is not range-checked beyond Java's array bounds
   * check.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  /**
   * Returns the row for the given local key, which stays null here because
   * localInheritedAttributes is never filled in this file.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  /**
   * Row 0 is the only valid key and holds the inherited equations for s.
   */
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy from the decorated context. The child comes from
   * context.childUndecoratedLazy(0), so a decorated s is replaced by its undecorated form, while
   * origin and genName are carried over unchanged.
   */
  @Override public Node evalUndecorate(final DecoratedNode context) { 
    return new PallTraversal(origin, context.childUndecoratedLazy(0), anno_silver_compiler_extension_strategyattr_genName);
  }

  /**
   * This production never forwards, so evalForward is not expected to run; if it is called it
   * throws an internal error instead of returning a node.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  @Override public Node evalForward(final DecoratedNode context) { 
    throw new SilverInternalError("Production silver:compiler:extension:strategyattr:allTraversal erroneously claimed to forward");
  }

  /**
   * These accessors expose the static per-production tables by index; they share state across all
   * instances and check nothing beyond Java's own array bounds.
   */
  @Override public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  @Override public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }

  @Override public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  @Override public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * Fully qualified production name; the same string is used in the error messages of the
   * Prodleton and in the Factory's toString.
   */
  public String getName() {
    return "silver:compiler:extension:strategyattr:allTraversal";
  }

  /**
   * Copies this node while recording provenance: with a redex, the origin info records both this
   * node and the redex; without one, it records only this node. The child is duplicated
   * recursively with a null redex and the same notes, so only the top node records the redex. This
   * forces s through getChild_s.
   */
  @Override public NStrategyExpr duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    return new PallTraversal(oi, getChild_s().duplicate(null, notes), anno_silver_compiler_extension_strategyattr_genName);
  }

  /**
   * Returns a new node with the given origin but shares child_s and genName, without forcing or
   * copying the child.
   */
  @Override public NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
    return new PallTraversal(oi, child_s, anno_silver_compiler_extension_strategyattr_genName);
  }

  /**
   * The type is always the plain StrategyExpr nonterminal, with no type arguments.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
  }

    /**
     * Installs every equation of this production into the shared static tables. Each entry is a
     * Lazy whose eval receives the decorated node, so one object serves all instances. The order
     * of the assignments does not matter for evaluation, because locals and attributes refer to
     * each other only through index lookups made when eval runs. The two collection attributes are
     * created in their slots only if they are still null.
     */
    static void initProductionAttributeDefinitions() {
      // Unparse wraps the child's unparse text: a child that unparses to "fail" gives "all(fail)".
      // Reading the child's unparse decorates and forces s.
      synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
        @Override public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
	     return new StringCatter(new StringCatter("all("),new StringCatter(((StringCatter)context.childDecorated(i_s).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr)),new StringCatter(")")));
        }

        // Reports the location in the grammar source where this equation is defined; each equation
        // below carries its own fixed location in the same way.
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(304), Integer.valueOf(16), Integer.valueOf(304), Integer.valueOf(36), Integer.valueOf(13404), Integer.valueOf(13424));
        }
      };
      // sName is the name of the attribute that applies s. fromMaybe takes the default first and
      // the Maybe second: if s.attrRefName is just(n) the result is n, otherwise genName followed
      // by "_all_arg". For example, genName "g" with no reference gives "g_all_arg", and
      // attrRefName just("a:r") gives "a:r". Because the default is a thunk, genName is only read
      // when the reference is absent.
      localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_306_8_sName__ON__silver_compiler_extension_strategyattr_allTraversal] = new Lazy() {
        @Override public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
	     return Util.<Object>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null),new Thunk<Object>(new Thunk.Evaluable<Object>() {
	      public final Object eval() {
	      // append from the String semigroup concatenates genName and the suffix "_all_arg".
	      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null),new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
	      public final Object eval() {
	      // getTermThatWasDecorated recovers the undecorated node behind this context so that its
	      // genName annotation can be read; the cast assumes that node carries the annotation.
	      return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null),context))).getAnno_silver_compiler_extension_strategyattr_genName();
	      }
	      }), new StringCatter("_all_arg")}, null);
	      }
	      }),context.childDecoratedSynthesizedLazy(i_s, Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
        }

        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(306), Integer.valueOf(24), Integer.valueOf(306), Integer.valueOf(75), Integer.valueOf(13453), Integer.valueOf(13504));
        }
      };
      // sTotal asks attrIsTotal, given the environment inherited by this StrategyExpr and sName,
      // whether that attribute is total. Both partialTranslation and totalTranslation branch on
      // this value, so it decides whether the child results are used directly or matched as Maybe
      // values.
      localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_307_8_sTotal__ON__silver_compiler_extension_strategyattr_allTraversal] = new Lazy() {
        @Override public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
	     return PattrIsTotal.invoke(new OriginContext(context.getNode(),null),context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr),context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_306_8_sName__ON__silver_compiler_extension_strategyattr_allTraversal));
        }

        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(307), Integer.valueOf(26), Integer.valueOf(307), Integer.valueOf(53), Integer.valueOf(13532), Integer.valueOf(13559));
        }
      };
      // liftedStrategies is a collection attribute. The null check keeps an existing collection
      // object in the slot instead of replacing it, so this production only sets the base value of
      // that collection.
      if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
        synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }
      ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(
        new Lazy() {
          @Override public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
	       // When s already names an attribute (attrRefName is just), the base is the empty list.
	       // Otherwise it is a one-element list pairing sName with the decorated child, so s is
	       // recorded under the generated name such as "g_all_arg". The isJust test forces s's
	       // attrRefName, while the pair holds sName and the child lazily.
	       return ((Boolean)((NMaybe)context.childDecorated(i_s).synthesized(Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? ConsCell.nil : new ConsCell(new Ppair(false, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_306_8_sName__ON__silver_compiler_extension_strategyattr_allTraversal), context.childDecoratedLazy(i_s)),ConsCell.nil);
          }

          @Override
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(309), Integer.valueOf(4), Integer.valueOf(311), Integer.valueOf(21), Integer.valueOf(13648), Integer.valueOf(13705));
          }
        }
      );
      // isTotal is copied from s unchanged, so all(s) reports exactly the value that s reports.
      synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
        @Override public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.childDecorated(i_s).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr);
        }

        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(312), Integer.valueOf(16), Integer.valueOf(312), Integer.valueOf(25), Integer.valueOf(13723), Integer.valueOf(13732));
        }
      };
      // isTotalNoEnv is likewise passed straight through from s.
      synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalNoEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
        @Override public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.childDecorated(i_s).synthesized(Init.silver_compiler_extension_strategyattr_isTotalNoEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr);
        }

        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(313), Integer.valueOf(21), Integer.valueOf(313), Integer.valueOf(35), Integer.valueOf(13755), Integer.valueOf(13769));
        }
      };
      // containsTraversal is also a collection attribute whose object is created only if the slot
      // is still null. This production adds a piece to it rather than setting a base.
      if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
        synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAcontainsTraversal(Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }
      ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr]).addPiece(
        new Lazy() {
          @Override public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            // The piece contributed by every all(...) node is the constant true, whatever its
            // child contains.
            return true;
          }

          @Override
          public final NLocation getSourceLocation() {
            return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(315), Integer.valueOf(27), Integer.valueOf(315), Integer.valueOf(31), Integer.valueOf(13799), Integer.valueOf(13803));
          }
        }
      );
      // s is never treated as outermost: its isOutermost inherited attribute is fixed to false,
      // and this node's own isOutermost value is not consulted.
      childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
        @Override public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return false;
        }

        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(317), Integer.valueOf(18), Integer.valueOf(317), Integer.valueOf(23), Integer.valueOf(13824), Integer.valueOf(13829));
        }
      };
      // sBaseName is the part of sName after its last colon: explode splits on ":" and last takes
      // the final piece. For "a:r" it yields "r"; for "g_all_arg", which has no colon, it yields
      // the whole name. It is used only to form pattern-variable and argument names in
      // partialTranslation.
      localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_319_8_sBaseName__ON__silver_compiler_extension_strategyattr_allTraversal] = new Lazy() {
        @Override public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
	     return Util.<Object>uncheckedCast(Plast.invoke(new OriginContext(context.getNode(),null),new Thunk<Object>(new Thunk.Evaluable<Object>() {
	      public final Object eval() {
	      return Pexplode.invoke(new OriginContext(context.getNode(),null),new StringCatter(":"),context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_306_8_sName__ON__silver_compiler_extension_strategyattr_allTraversal));
	      }
	      })));
        }

        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(319), Integer.valueOf(28), Integer.valueOf(319), Integer.valueOf(53), Integer.valueOf(13862), Integer.valueOf(13887));
        }
      };
      // childAccesses pairs each input element of the enclosing production's signature, taken from
      // the frame, with a flag telling whether attribute sName matches that element's type,
      // keeping signature order. For a signature with children e and t where only e's type has the
      // attribute, the result is [("e", true), ("t", false)]. Both translations map over this
      // list, so its order fixes the argument order in the rebuilt production.
      localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_321_8_childAccesses__ON__silver_compiler_extension_strategyattr_allTraversal] = new Lazy() {
        @Override public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
	     return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(),null),new Object[]{new NodeFactory<NPair>() {
	      public final NPair invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotes) {
	      return
	        new Ppair(
	          false,
	          new Thunk(new Thunk.Evaluable() {
	            public final Object eval() {
	            // Each element is decorated with no inherited attributes only to read its
	            // elementName. Both components of the pair are thunks, so names and flags are
	            // computed only when a translation demands them.
	            return ((Decorable)Util.demandIndex(args, 0)).decorate(context,(Lazy[])null,(Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
	          }
	          }),
	          new Thunk(new Thunk.Evaluable() {
	            public final Object eval() {
	            // attrMatchesFrame receives the inherited environment, sName, and an
	            // attrAccessCopy of the element's type representation. It uses the lambda's own
	            // originCtx rather than one built from the context.
	            return PattrMatchesFrame.invoke(originCtx,context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr),context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_306_8_sName__ON__silver_compiler_extension_strategyattr_allTraversal),new Thunk<Object>(new Thunk.Evaluable<Object>() {
	            public final Object eval() {
	            return originCtx.attrAccessCopy((NType)((Decorable)Util.demandIndex(args, 0)).decorate(context,(Lazy[])null,(Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
	            }
	            }));
	          }
	          }));
	      }
	      // Describes the lambda as a one-argument function from NamedSignatureElement to Pair of
	      // String and Boolean.
	      public final TypeRep getType() {
	      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("Boolean")));
	      }
	      public final String toString() {
	      return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:323:6";
	      }
	      },new Thunk<Object>(new Thunk.Evaluable<Object>() {
	      public final Object eval() {
	      // The mapped list: the frame is decorated with no inherited attributes, its signature is
	      // read, and that signature's inputElements are taken.
	      return ((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context,(Lazy[])null,(Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
	      }
	      })}, null);
        }

        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(322), Integer.valueOf(4), Integer.valueOf(325), Integer.valueOf(40), Integer.valueOf(13981), Integer.valueOf(14132));
        }
      };
      // partialTranslation yields an Expr of Maybe type for the rebuilt production. If sTotal
      // holds, it reuses totalTranslation through asPartial. Otherwise it builds, as syntax trees,
      // case c1.sName, c2.sName, ... of just(c1_b), just(c2_b), ... -> just(P(args, annos)) with
      // nothing() as the failure value. Here c1, c2 are the children flagged true in
      // childAccesses, b is sBaseName, and P is the frame's full production name.
      synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
        @Override public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // totalTranslation tests the same sTotal in the opposite direction, using asTotal over
          // this attribute only when sTotal is false. So each of the two attributes refers to the
          // other only in the branch where it does not build the expression itself, and neither
          // waits on the other in a cycle.
          return ((Boolean) context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_307_8_sTotal__ON__silver_compiler_extension_strategyattr_allTraversal))
                  .booleanValue()
                  ? PasPartial.invoke(new OriginContext(context.getNode(), null),
                  context.contextSynthesizedLazy(Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))
                  : new PcaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                  false, new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                  // Scrutinees: flatMap over childAccesses keeps only pairs flagged true and turns
                  // each into the access expression name.sName. With [("e", true), ("t", false)]
                  // and sName "a:r", the single scrutinee is e.a:r. The list monoid instance
                  // supplies the concatenation that flatMap uses.
                  return Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null),
                          new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()),
                          new NodeFactory<ConsCell>() {
                      @Override
                      public final ConsCell invoke(OriginContext originCtx, Object[] args,
                              Object[] namedNotes) {
                          // The flag is the pair's snd: a true flag yields a one-element list
                          // holding the access expression, and a false flag yields the empty list,
                          // which contributes nothing to the flatMap result.
                          return ((Boolean) Util.uncheckedCast(((Asnd) Util.demandIndex(args, 0))
                                  .getAnno_silver_core_snd())).booleanValue()
                                  ? new ConsCell(new Paccess(originCtx.makeNewConstructionOrigin(true), false,
                                  new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                  new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                  new Thunk(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                  // The base of the access is the child name, the pair's fst,
                                  // turned into a Name with a fixed location in the grammar
                                  // source.
                                  return PmakeName.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                          return Util.uncheckedCast(((Afst) Util.demandIndex(args,
                                                  0)).getAnno_silver_core_fst());
                                      }
                                  }), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(339),
                                          Integer.valueOf(41), Integer.valueOf(339), Integer.valueOf(53),
                                          Integer.valueOf(14646), Integer.valueOf(14658)));
                              }
                          }))), new Thunk(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                  // Each synthesized token takes its location from the ambient
                                  // origin when getParsedOriginLocation finds one, and otherwise
                                  // from the fixed location given first to fromMaybe; every token
                                  // built below follows this same pattern.
                                  return new TDot_t(new StringCatter("."),
                                          (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                          new Ploc(false, new StringCatter("StrategyExpr.sv"),
                                          Integer.valueOf(339), Integer.valueOf(53), Integer.valueOf(339),
                                          Integer.valueOf(54), Integer.valueOf(14658), Integer.valueOf(14659)),
                                          new Thunk<>(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                          return PgetParsedOriginLocation.invoke(originCtx,
                                                  new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                  false));
                                      }
                                  }))));
                              }
                          }), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false,
                                  new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                  new Thunk(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                  // The attribute after the dot is sName in full, which may be
                                  // qualified, unlike the pattern variables, which use only
                                  // sBaseName.
                                  return PmakeName.invoke(originCtx,
                                          context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_306_8_sName__ON__silver_compiler_extension_strategyattr_allTraversal),
                                          new Ploc(false, new StringCatter("StrategyExpr.sv"),
                                          Integer.valueOf(339), Integer.valueOf(54), Integer.valueOf(339),
                                          Integer.valueOf(66), Integer.valueOf(14659), Integer.valueOf(14671)));
                              }
                          })))), ConsCell.nil) : ConsCell.nil;
                      }

                      @Override
                      public final TypeRep getType() {
                          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
                                  new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),
                                  new BaseTypeRep("String")), new BaseTypeRep("Boolean"))),
                                  new AppTypeRep(new BaseTypeRep("[]"),
                                  new BaseTypeRep("silver:compiler:definition:core:Expr")));
                      }

                      @Override
                      public final String toString() {
                          return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:338:10";
                      }
                  }, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_321_8_childAccesses__ON__silver_compiler_extension_strategyattr_allTraversal)));
              }
          }), new ConsCell(new PmatchRule(new OriginContext(context.getNode(), null)
                  .makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                  // Patterns: a second flatMap over the same childAccesses with the same snd
                  // filter, so the patterns and scrutinees line up one for one and in the same
                  // order. Each true pair becomes silver:core:just(fst_sBaseName), for example
                  // just(e_r) for child e and sBaseName "r".
                  return Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null),
                          new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()),
                          new NodeFactory<ConsCell>() {
                      @Override
                      public final ConsCell invoke(OriginContext originCtx, Object[] args,
                              Object[] namedNotes) {
                          return ((Boolean) Util.uncheckedCast(((Asnd) Util.demandIndex(args, 0))
                                  .getAnno_silver_core_snd())).booleanValue()
                                  ? new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                  // Builds a production pattern whose constructor name,
                                  // silver:core:just, is assembled token by token as silver,
                                  // colon, core, colon, just, followed by a single variable
                                  // pattern between parentheses.
                                  return new PprodAppPattern(originCtx.makeNewConstructionOrigin(true), false,
                                          new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                                          new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                          new Thunk(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                          return new TIdLower_t(new StringCatter("silver"),
                                                  (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                                  new Ploc(false, new StringCatter("StrategyExpr.sv"),
                                                  Integer.valueOf(346), Integer.valueOf(44), Integer.valueOf(346),
                                                  Integer.valueOf(50), Integer.valueOf(14880),
                                                  Integer.valueOf(14886)),
                                                  new Thunk<>(new Thunk.Evaluable<Object>() {
                                              @Override
                                              public final Object eval() {
                                                  return PgetParsedOriginLocation.invoke(originCtx,
                                                          new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                          false));
                                              }
                                          }))));
                                      }
                                  })), new Thunk(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                          return new TColon_t(new StringCatter(":"),
                                                  (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                                  new Ploc(false, new StringCatter("StrategyExpr.sv"),
                                                  Integer.valueOf(346), Integer.valueOf(50), Integer.valueOf(346),
                                                  Integer.valueOf(51), Integer.valueOf(14886),
                                                  Integer.valueOf(14887)),
                                                  new Thunk<>(new Thunk.Evaluable<Object>() {
                                              @Override
                                              public final Object eval() {
                                                  return PgetParsedOriginLocation.invoke(originCtx,
                                                          new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                          false));
                                              }
                                          }))));
                                      }
                                  }), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                                          new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                          new Thunk(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                          return new TIdLower_t(new StringCatter("core"),
                                                  (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                                  new Ploc(false, new StringCatter("StrategyExpr.sv"),
                                                  Integer.valueOf(346), Integer.valueOf(51), Integer.valueOf(346),
                                                  Integer.valueOf(55), Integer.valueOf(14887),
                                                  Integer.valueOf(14891)),
                                                  new Thunk<>(new Thunk.Evaluable<Object>() {
                                              @Override
                                              public final Object eval() {
                                                  return PgetParsedOriginLocation.invoke(originCtx,
                                                          new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                          false));
                                              }
                                          }))));
                                      }
                                  })), new Thunk(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                          return new TColon_t(new StringCatter(":"),
                                                  (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                                  new Ploc(false, new StringCatter("StrategyExpr.sv"),
                                                  Integer.valueOf(346), Integer.valueOf(55), Integer.valueOf(346),
                                                  Integer.valueOf(56), Integer.valueOf(14891),
                                                  Integer.valueOf(14892)),
                                                  new Thunk<>(new Thunk.Evaluable<Object>() {
                                              @Override
                                              public final Object eval() {
                                                  return PgetParsedOriginLocation.invoke(originCtx,
                                                          new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                          false));
                                              }
                                          }))));
                                      }
                                  }), new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                          new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                          new Thunk(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                          return new TIdLower_t(new StringCatter("just"),
                                                  (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                                  new Ploc(false, new StringCatter("StrategyExpr.sv"),
                                                  Integer.valueOf(346), Integer.valueOf(56), Integer.valueOf(346),
                                                  Integer.valueOf(60), Integer.valueOf(14892),
                                                  Integer.valueOf(14896)),
                                                  new Thunk<>(new Thunk.Evaluable<Object>() {
                                              @Override
                                              public final Object eval() {
                                                  return PgetParsedOriginLocation.invoke(originCtx,
                                                          new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                          false));
                                              }
                                          }))));
                                      }
                                  }))))), new Thunk(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                          return new TLParen_t(new StringCatter("("),
                                                  (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                                  new Ploc(false, new StringCatter("StrategyExpr.sv"),
                                                  Integer.valueOf(346), Integer.valueOf(60), Integer.valueOf(346),
                                                  Integer.valueOf(61), Integer.valueOf(14896),
                                                  Integer.valueOf(14897)),
                                                  new Thunk<>(new Thunk.Evaluable<Object>() {
                                              @Override
                                              public final Object eval() {
                                                  return PgetParsedOriginLocation.invoke(originCtx,
                                                          new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                          false));
                                              }
                                          }))));
                                      }
                                  }), new PpatternList_one(originCtx.makeNewConstructionOrigin(true), false,
                                          new PvarPattern(originCtx.makeNewConstructionOrigin(true), false,
                                          new Thunk(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                          // The pattern variable name is fst, then "_", then
                                          // sBaseName. The same string is built again for the
                                          // rebuilt production's arguments, so the body refers to
                                          // exactly the variable this pattern binds.
                                          return PmakeName.invoke(originCtx,
                                                  new Thunk<>(new Thunk.Evaluable<Object>() {
                                              @Override
                                              public final Object eval() {
                                                  return new Isilver_core_Semigroup_String().getMember_append()
                                                          .invoke(originCtx,
                                                          new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
                                                      @Override
                                                      public final Object eval() {
                                                          return Util.uncheckedCast(((Afst) Util.demandIndex(args,
                                                                  0)).getAnno_silver_core_fst());
                                                      }
                                                  }), new Thunk<>(new Thunk.Evaluable<Object>() {
                                                      @Override
                                                      public final Object eval() {
                                                          return new Isilver_core_Semigroup_String()
                                                                  .getMember_append()
                                                                  .invoke(originCtx,
                                                                  new Object[]{new StringCatter("_"),
                                                                  context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_319_8_sBaseName__ON__silver_compiler_extension_strategyattr_allTraversal)},
                                                                  null);
                                                      }
                                                  })}, null);
                                              }
                                          }), new Ploc(false, new StringCatter("StrategyExpr.sv"),
                                                  Integer.valueOf(346), Integer.valueOf(61), Integer.valueOf(346),
                                                  Integer.valueOf(93), Integer.valueOf(14897),
                                                  Integer.valueOf(14929)));
                                      }
                                  }))), new Thunk(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                          return new TRParen_t(new StringCatter(")"),
                                                  (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                                                  new Ploc(false, new StringCatter("StrategyExpr.sv"),
                                                  Integer.valueOf(346), Integer.valueOf(93), Integer.valueOf(346),
                                                  Integer.valueOf(94), Integer.valueOf(14929),
                                                  Integer.valueOf(14930)),
                                                  new Thunk<>(new Thunk.Evaluable<Object>() {
                                              @Override
                                              public final Object eval() {
                                                  return PgetParsedOriginLocation.invoke(originCtx,
                                                          new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
                                                          false));
                                              }
                                          }))));
                                      }
                                  })).decorate(context,
                                          Util.populateInh(NPattern.num_inh_attrs,
                                          new int[]{silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_Pattern,
                                          silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_Pattern,
                                          silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_Pattern,
                                          silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_Pattern},
                                          new Lazy[]{new Lazy() {
                                      @Override
                                      public final Object eval(DecoratedNode context) {
                                          OriginContext originCtx = context.originCtx;
                                          // Each pattern is decorated at once with four inherited
                                          // attributes: config, env and frame are passed through
                                          // from this StrategyExpr's own inherited values, and
                                          // patternVarEnv is given its own value.
                                          return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExpr);
                                      }

                                      @Override
                                      public final NLocation getSourceLocation() {
                                          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv",
                                                  Integer.valueOf(347), Integer.valueOf(34), Integer.valueOf(347),
                                                  Integer.valueOf(44), Integer.valueOf(14967),
                                                  Integer.valueOf(14977));
                                      }
                                  }, new Lazy() {
                                      @Override
                                      public final Object eval(DecoratedNode context) {
                                          OriginContext originCtx = context.originCtx;
                                          return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr);
                                      }

                                      @Override
                                      public final NLocation getSourceLocation() {
                                          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv",
                                                  Integer.valueOf(347), Integer.valueOf(52), Integer.valueOf(347),
                                                  Integer.valueOf(59), Integer.valueOf(14985),
                                                  Integer.valueOf(14992));
                                      }
                                  }, new Lazy() {
                                      @Override
                                      public final Object eval(DecoratedNode context) {
                                          OriginContext originCtx = context.originCtx;
                                          return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
                                      }

                                      @Override
                                      public final NLocation getSourceLocation() {
                                          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv",
                                                  Integer.valueOf(347), Integer.valueOf(69), Integer.valueOf(347),
                                                  Integer.valueOf(78), Integer.valueOf(15002),
                                                  Integer.valueOf(15011));
                                      }
                                  }, new Lazy() {
                                      @Override
                                      public final Object eval(DecoratedNode context) {
                                          OriginContext originCtx = context.originCtx;
                                          // patternVarEnv starts as the empty list for each
                                          // pattern.
                                          return ConsCell.nil;
                                      }

                                      @Override
                                      public final NLocation getSourceLocation() {
                                          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv",
                                                  Integer.valueOf(347), Integer.valueOf(96), Integer.valueOf(347),
                                                  Integer.valueOf(98), Integer.valueOf(15029),
                                                  Integer.valueOf(15031));
                                      }
                                  }}), (Lazy) null);
                              }
                          }), ConsCell.nil) : ConsCell.nil;
                      }

                      // Types this lambda as a function from Pair of String and Boolean to a list
                      // of decorated Pattern, matching the decorated patterns built above.
                      @Override
                      public final TypeRep getType() {
                          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
                                  new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),
                                  new BaseTypeRep("String")), new BaseTypeRep("Boolean"))),
                                  new AppTypeRep(new BaseTypeRep("[]"),
                                  new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))));
                      }

                      @Override
                      public final String toString() {
                          return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:343:13";
                      }
                  }, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_321_8_childAccesses__ON__silver_compiler_extension_strategyattr_allTraversal)));
              }
          }), new Pnothing(false),
                  new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                  false,
                  new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                  new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                  false,
                  new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                  false, new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                  // Rule body: silver:core:just applied to the rebuilt production, with the
                  // qualified name again spelled token by token as silver, colon, core, colon,
                  // just.
                  return new TIdLower_t(new StringCatter("silver"),
                          (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                          null),
                          new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(352),
                          Integer.valueOf(13), Integer.valueOf(352), Integer.valueOf(19), Integer.valueOf(15149),
                          Integer.valueOf(15155)), new Thunk<>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                  new PambientOrigin(new OriginContext(context.getNode(), null)
                                  .makeNewConstructionOrigin(true), false));
                      }
                  }))));
              }
          })), new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                  return new TColon_t(new StringCatter(":"),
                          (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                          null),
                          new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(352),
                          Integer.valueOf(19), Integer.valueOf(352), Integer.valueOf(20), Integer.valueOf(15155),
                          Integer.valueOf(15156)), new Thunk<>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                  new PambientOrigin(new OriginContext(context.getNode(), null)
                                  .makeNewConstructionOrigin(true), false));
                      }
                  }))));
              }
          }), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                  new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                  false, new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                  return new TIdLower_t(new StringCatter("core"),
                          (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                          null),
                          new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(352),
                          Integer.valueOf(20), Integer.valueOf(352), Integer.valueOf(24), Integer.valueOf(15156),
                          Integer.valueOf(15160)), new Thunk<>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                  new PambientOrigin(new OriginContext(context.getNode(), null)
                                  .makeNewConstructionOrigin(true), false));
                      }
                  }))));
              }
          })), new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                  return new TColon_t(new StringCatter(":"),
                          (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                          null),
                          new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(352),
                          Integer.valueOf(24), Integer.valueOf(352), Integer.valueOf(25), Integer.valueOf(15160),
                          Integer.valueOf(15161)), new Thunk<>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                  new PambientOrigin(new OriginContext(context.getNode(), null)
                                  .makeNewConstructionOrigin(true), false));
                      }
                  }))));
              }
          }), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                  new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                  false, new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                  return new TIdLower_t(new StringCatter("just"),
                          (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                          null),
                          new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(352),
                          Integer.valueOf(25), Integer.valueOf(352), Integer.valueOf(29), Integer.valueOf(15161),
                          Integer.valueOf(15165)), new Thunk<>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                  new PambientOrigin(new OriginContext(context.getNode(), null)
                                  .makeNewConstructionOrigin(true), false));
                      }
                  }))));
              }
          })))))), new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                  return new TLParen_t(new StringCatter("("),
                          (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                          null),
                          new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(352),
                          Integer.valueOf(29), Integer.valueOf(352), Integer.valueOf(30), Integer.valueOf(15165),
                          Integer.valueOf(15166)), new Thunk<>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                  new PambientOrigin(new OriginContext(context.getNode(), null)
                                  .makeNewConstructionOrigin(true), false));
                      }
                  }))));
              }
          }), new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                  new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                  false, new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                  // The rebuilt production is invoked by the full name that the frame reports,
                  // with one positional argument per childAccesses entry and a list of annotation
                  // arguments, so arity and order follow the enclosing signature.
                  return PmkFullFunctionInvocation.invoke(new OriginContext(context.getNode(), null),
                          new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                          false, new Thunk(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                          return PqName.invoke(new OriginContext(context.getNode(), null),
                                  new Thunk<>(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                  // The frame is decorated with no inherited attributes just to
                                  // read its fullName, which names the production being rebuilt.
                                  return ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
                                          .decorate(context, (Lazy[]) null, (Lazy) null)
                                          .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);
                              }
                          }));
                      }
                  })), new Thunk<>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                          return new Isilver_core_Functor_List().getMember_map()
                                  .invoke(new OriginContext(context.getNode(), null),
                                  new Object[]{new NodeFactory<NExpr>() {
                              @Override
                              public final NExpr invoke(OriginContext originCtx, Object[] args,
                                      Object[] namedNotes) {
                                  // Positional argument for each child: a flagged child is
                                  // replaced by the pattern variable fst_sBaseName bound by the
                                  // match, and an unflagged child is passed by its own name. In
                                  // the running example the arguments are e_r and t.
                                  return ((Boolean) Util.uncheckedCast(((Asnd) Util.demandIndex(args,
                                          0)).getAnno_silver_core_snd())).booleanValue()
                                          ? new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                          new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                          new Thunk(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                          return PmakeName.invoke(originCtx,
                                                  new Thunk<>(new Thunk.Evaluable<Object>() {
                                              @Override
                                              public final Object eval() {
                                                  return new Isilver_core_Semigroup_String().getMember_append()
                                                          .invoke(originCtx,
                                                          new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
                                                      @Override
                                                      public final Object eval() {
                                                          return Util.uncheckedCast(((Afst) Util.demandIndex(args,
                                                                  0)).getAnno_silver_core_fst());
                                                      }
                                                  }), new Thunk<>(new Thunk.Evaluable<Object>() {
                                                      @Override
                                                      public final Object eval() {
                                                          return new Isilver_core_Semigroup_String()
                                                                  .getMember_append()
                                                                  .invoke(originCtx,
                                                                  new Object[]{new StringCatter("_"),
                                                                  context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_319_8_sBaseName__ON__silver_compiler_extension_strategyattr_allTraversal)},
                                                                  null);
                                                      }
                                                  })}, null);
                                              }
                                          }), new Ploc(false, new StringCatter("StrategyExpr.sv"),
                                                  Integer.valueOf(353), Integer.valueOf(15), Integer.valueOf(364),
                                                  Integer.valueOf(62), Integer.valueOf(15182),
                                                  Integer.valueOf(15736)));
                                      }
                                  }))) : new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                          new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                          new Thunk(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                          // An unflagged child becomes a plain name expression for
                                          // fst, so its original value is passed on unchanged.
                                          return PmakeName.invoke(originCtx,
                                                  new Thunk<>(new Thunk.Evaluable<Object>() {
                                              @Override
                                              public final Object eval() {
                                                  return Util.uncheckedCast(((Afst) Util.demandIndex(args,
                                                          0)).getAnno_silver_core_fst());
                                              }
                                          }), new Ploc(false, new StringCatter("StrategyExpr.sv"),
                                                  Integer.valueOf(353), Integer.valueOf(15), Integer.valueOf(364),
                                                  Integer.valueOf(62), Integer.valueOf(15182),
                                                  Integer.valueOf(15736)));
                                      }
                                  })));
                              }

                              @Override
                              public final TypeRep getType() {
                                  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
                                          new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),
                                          new BaseTypeRep("String")), new BaseTypeRep("Boolean"))),
                                          new BaseTypeRep("silver:compiler:definition:core:Expr"));
                              }

                              @Override
                              public final String toString() {
                                  return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:353:15";
                              }
                          }, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_321_8_childAccesses__ON__silver_compiler_extension_strategyattr_allTraversal)},
                                  null);
                      }
                  }), new Thunk<>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                          // Annotation arguments: each named input element of the signature is
                          // passed through makeAnnoArg, whose first argument is fixed to the
                          // output element's name.
                          return new Isilver_core_Functor_List().getMember_map()
                                  .invoke(new OriginContext(context.getNode(), null),
                                  new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                  // invokePartial with index 0 binds only the first parameter,
                                  // here the output element's name; the map then supplies each
                                  // named input element as the remaining argument.
                                  return PmakeAnnoArg.factory.invokePartial(new int[]{0},
                                          new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                          return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
                                                  .decorate(context, (Lazy[]) null, (Lazy) null)
                                                  .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                                                  .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
                                                  .decorate(context, (Lazy[]) null, (Lazy) null)
                                                  .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                      }
                                  })});
                              }
                          }), new Thunk<>(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                  // The mapped list is the signature's namedInputElements, read
                                  // from the frame decorated with no inherited attributes.
                                  return ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
                                          .decorate(context, (Lazy[]) null, (Lazy) null)
                                          .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                                          .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
                              }
                          })}, null);
                      }
                  }));
              }
          }))), new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                  return new TRParen_t(new StringCatter(")"),
                          (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                          null),
                          new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(364),
                          Integer.valueOf(62), Integer.valueOf(364), Integer.valueOf(63), Integer.valueOf(15736),
                          Integer.valueOf(15737)), new Thunk<>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                  new PambientOrigin(new OriginContext(context.getNode(), null)
                                  .makeNewConstructionOrigin(true), false));
                      }
                  }))));
              }
          }))), ConsCell.nil), Boolean.valueOf(false),
                  new PapplicationEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                  false,
                  new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                  new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                  false,
                  new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                  false, new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                  // Failure value of the case expression: silver:core:nothing() with no arguments,
                  // spelled token by token like the just above.
                  return new TIdLower_t(new StringCatter("silver"),
                          (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                          null),
                          new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(367),
                          Integer.valueOf(22), Integer.valueOf(367), Integer.valueOf(28), Integer.valueOf(15791),
                          Integer.valueOf(15797)), new Thunk<>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                  new PambientOrigin(new OriginContext(context.getNode(), null)
                                  .makeNewConstructionOrigin(true), false));
                      }
                  }))));
              }
          })), new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                  return new TColon_t(new StringCatter(":"),
                          (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                          null),
                          new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(367),
                          Integer.valueOf(28), Integer.valueOf(367), Integer.valueOf(29), Integer.valueOf(15797),
                          Integer.valueOf(15798)), new Thunk<>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                  new PambientOrigin(new OriginContext(context.getNode(), null)
                                  .makeNewConstructionOrigin(true), false));
                      }
                  }))));
              }
          }), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                  new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                  false, new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                  return new TIdLower_t(new StringCatter("core"),
                          (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                          null),
                          new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(367),
                          Integer.valueOf(29), Integer.valueOf(367), Integer.valueOf(33), Integer.valueOf(15798),
                          Integer.valueOf(15802)), new Thunk<>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                  new PambientOrigin(new OriginContext(context.getNode(), null)
                                  .makeNewConstructionOrigin(true), false));
                      }
                  }))));
              }
          })), new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                  return new TColon_t(new StringCatter(":"),
                          (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                          null),
                          new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(367),
                          Integer.valueOf(33), Integer.valueOf(367), Integer.valueOf(34), Integer.valueOf(15802),
                          Integer.valueOf(15803)), new Thunk<>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                  new PambientOrigin(new OriginContext(context.getNode(), null)
                                  .makeNewConstructionOrigin(true), false));
                      }
                  }))));
              }
          }), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                  new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                  false, new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                  return new TIdLower_t(new StringCatter("nothing"),
                          (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                          null),
                          new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(367),
                          Integer.valueOf(34), Integer.valueOf(367), Integer.valueOf(41), Integer.valueOf(15803),
                          Integer.valueOf(15810)), new Thunk<>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                  new PambientOrigin(new OriginContext(context.getNode(), null)
                                  .makeNewConstructionOrigin(true), false));
                      }
                  }))));
              }
          })))))), new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                  return new TLParen_t(new StringCatter("("),
                          (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                          null),
                          new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(367),
                          Integer.valueOf(41), Integer.valueOf(367), Integer.valueOf(42), Integer.valueOf(15810),
                          Integer.valueOf(15811)), new Thunk<>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                  new PambientOrigin(new OriginContext(context.getNode(), null)
                                  .makeNewConstructionOrigin(true), false));
                      }
                  }))));
              }
          }), new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                  return new TRParen_t(new StringCatter(")"),
                          (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
                          null),
                          new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(367),
                          Integer.valueOf(42), Integer.valueOf(367), Integer.valueOf(43), Integer.valueOf(15811),
                          Integer.valueOf(15812)), new Thunk<>(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                          return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
                                  new PambientOrigin(new OriginContext(context.getNode(), null)
                                  .makeNewConstructionOrigin(true), false));
                      }
                  }))));
              }
          })), new PappType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                  new PnonterminalType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                  false, new StringCatter("silver:core:Maybe"),
                  new ConsCell(new PstarKind(new OriginContext(context.getNode(), null)
                  .makeNewConstructionOrigin(true), false), ConsCell.nil), Boolean.valueOf(true),
                  Boolean.valueOf(false)), new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                  // The case's declared result type is Maybe applied to the frame's output element
                  // type, an attrAccessCopy of the type read from the signature.
                  return new OriginContext(context.getNode(), null)
                          .attrAccessCopy((NType) ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
                          .decorate(context, (Lazy[]) null, (Lazy) null)
                          .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
                          .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
                          .decorate(context, (Lazy[]) null, (Lazy) null)
                          .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
              }
          })));
        }

        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(327), Integer.valueOf(4), Integer.valueOf(368), Integer.valueOf(124), Integer.valueOf(14165), Integer.valueOf(15940));
        }
      };
      // totalTranslation yields a plain Expr for the rebuilt production. When sTotal holds, it
      // invokes the frame's production directly, replacing each flagged child c by c.sName and
      // passing unflagged children by name, with the same annotation arguments as the partial
      // case, for example P(e.a:r, t, annos). Otherwise it wraps partialTranslation in asTotal
      // together with the output element's type.
      synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
        @Override public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
	     return ((Boolean)context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_307_8_sTotal__ON__silver_compiler_extension_strategyattr_allTraversal)).booleanValue() ? PmkFullFunctionInvocation.invoke(
	     new OriginContext(context.getNode(),null),
	     new PbaseExpr(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),
	     false,
	     new Thunk(new Thunk.Evaluable() {
	       public final Object eval() {
	         return PqName.invoke(new OriginContext(context.getNode(),null),new Thunk<Object>(new Thunk.Evaluable<Object>(){
	           public Object eval() {
	             return ((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
	             		.decorate(context,(Lazy[])null,(Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);
	          }
	         }
	        ));
	       }
	      }
	      )),
	     new Thunk<Object>(new Thunk.Evaluable<Object>() {
               public final Object eval() {
	       return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(),null),new Object[]{new NodeFactory<NExpr>() {
	      public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotes) {
	      // This branch runs only when sTotal holds, so a flagged child's access expression is
	      // used as the argument itself, with no Maybe to match and no pattern variable.
	      return ((Boolean)Util.uncheckedCast(((Asnd)Util.demandIndex(args, 0)).getAnno_silver_core_snd())).booleanValue() ? new Paccess(originCtx.makeNewConstructionOrigin(true),
	      false,
	      new PbaseExpr(originCtx.makeNewConstructionOrigin(true),
	      false,
	      new PqNameId(originCtx.makeNewConstructionOrigin(true),
	      false,
	      new Thunk(new Thunk.Evaluable() {
	        public final Object eval() {
	        return PmakeName.invoke(originCtx,new Thunk<Object>(new Thunk.Evaluable<Object>() {
	        public final Object eval() {
	        return Util.<Object>uncheckedCast(((Afst)Util.demandIndex(args, 0)).getAnno_silver_core_fst());
	        }
	        }),new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(379), Integer.valueOf(32), Integer.valueOf(379), Integer.valueOf(44), Integer.valueOf(16313), Integer.valueOf(16325)));
	        }
	      }))),
	      new Thunk(new Thunk.Evaluable() {
	        public final Object eval() {
	        return new TDot_t(new StringCatter("."),(NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx,new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(379), Integer.valueOf(44), Integer.valueOf(379), Integer.valueOf(45), Integer.valueOf(16325), Integer.valueOf(16326)),new Thunk<Object>(new Thunk.Evaluable<Object>() {
	        public final Object eval() {
	        return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true),false));
	        }
	        }))));
	        }
	      }),
	      new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true),
	      false,
	      new PqNameId(originCtx.makeNewConstructionOrigin(true),
	      false,
	      new Thunk(new Thunk.Evaluable() {
	        public final Object eval() {
	        // The accessed attribute is sName in full, just as in the scrutinees of
	        // partialTranslation.
	        return PmakeName.invoke(originCtx,context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_306_8_sName__ON__silver_compiler_extension_strategyattr_allTraversal),new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(379), Integer.valueOf(45), Integer.valueOf(379), Integer.valueOf(57), Integer.valueOf(16326), Integer.valueOf(16338)));
	        }
	      })))) : new PbaseExpr(originCtx.makeNewConstructionOrigin(true),
	      false,
	      new PqNameId(originCtx.makeNewConstructionOrigin(true),
	      false,
	      new Thunk(new Thunk.Evaluable() {
	        public final Object eval() {
	        return PmakeName.invoke(originCtx,new Thunk<Object>(new Thunk.Evaluable<Object>() {
	        public final Object eval() {
	        // An unflagged child is again passed by its plain name from the pair's fst.
	        return Util.<Object>uncheckedCast(((Afst)Util.demandIndex(args, 0)).getAnno_silver_core_fst());
	        }
	        }),new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(380), Integer.valueOf(32), Integer.valueOf(380), Integer.valueOf(44), Integer.valueOf(16373), Integer.valueOf(16385)));
	        }
	      })));
	      }
	      public final TypeRep getType() {
	      // Types this lambda as a function from Pair of String and Boolean to a single Expr, one
	      // argument per childAccesses entry.
	      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("Boolean"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
	      }
	      public final String toString() {
	      return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:377:11";
	      }
	      },context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_321_8_childAccesses__ON__silver_compiler_extension_strategyattr_allTraversal)}, null);
              }
            }),
	     new Thunk<Object>(new Thunk.Evaluable<Object>() {
               public final Object eval() {
	       return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(),null),new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
            // Annotation arguments are built exactly as in partialTranslation: makeAnnoArg with
            // the output element's name bound first, mapped over namedInputElements.
            return PmakeAnnoArg.factory.invokePartial(new int[] { 0 }, new Object[] {
           	  new Thunk<Object>(new Thunk.Evaluable<Object>() {
             	  public final Object eval() {
	             	  return ((Decorable)((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
	             			   .decorate(context,(Lazy[])null,(Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
	             			   .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
			          		 .decorate(context,(Lazy[])null,(Lazy)null)
			          		 .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
	                   }
            })
           });
            }
          }),new Thunk<Object>(new Thunk.Evaluable<Object>() {
               public final Object eval() {
               	   return ((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
		      	    .decorate(context,(Lazy[])null,(Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
			      	    .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
					           }
					       })}, null);
            }
          })
	     ) : PasTotal.invoke(new OriginContext(context.getNode(),null),
	     new Thunk<Object>(new Thunk.Evaluable<Object>() {
               public final Object eval() {
               // asTotal receives the output element's type from the frame signature and, lazily,
               // this node's own partialTranslation. It is reached only when sTotal is false,
               // where partialTranslation builds the case expression rather than calling back
               // here.
               return new OriginContext(context.getNode(),null).attrAccessCopy((NType)((Decorable)((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context,(Lazy[])null,(Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context,(Lazy[])null,(Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
               }
             }),context.contextSynthesizedLazy(Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr));
        }

        @Override
        public final NLocation getSourceLocation() {
          return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv", Integer.valueOf(370), Integer.valueOf(4), Integer.valueOf(385), Integer.valueOf(83), Integer.valueOf(15971), Integer.valueOf(16639));
        }
      };
    }
  

  /**
   * Reflection support: reify rebuilds an allTraversal node from an AST, constructDirect builds
   * one from ready values, and the remaining methods report fixed metadata that matches the static
   * arrays of the outer class.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PallTraversal> {

    @Override
    public final PallTraversal reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
        final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and ASTs are parallel arrays; the assertion only fires when Java
      // assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      // Begin local variable declarations
      int genNameIndex = 0;
      // End local variable declarations
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
      // The requested result type must unify with StrategyExpr, otherwise reification fails with a
      // SilverError naming both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found "
            + givenType.toString() + " production silver:compiler:extension:strategyattr:allTraversal AST.");
      }
      // Exactly one child AST is required; any other count, including zero, raises an error.
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:allTraversal expected 1 child(ren), but got " +
            childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:compiler:extension:strategyattr:genName"};
      // Arrays.equals compares length and element order, so the annotation list must be exactly
      // [genName]; a missing, extra or differently named annotation is rejected, and both lists
      // appear in the message.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:allTraversal expected " +
            Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
            Util.namesToString(annotationNames, "none") + ".");
      }
      Object s = null;
      Object genName;
      try {
        // The child is reified as a StrategyExpr; a failure is rethrown wrapped with the
        // production name, the child name, the child count and the index.
        s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[i_s]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:allTraversal", "s", 1, i_s, e);
      }
      genName = null;
      try {
        // genName is reified as a String from the annotation AST at index 0, which the preceding
        // check has tied to the name genName.
        genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[genNameIndex]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:allTraversal", "silver:compiler:extension:strategyattr:genName", e);
        }
      // The node's origin records the source AST and the rules, and marks the node as produced by
      // reification.
      return new PallTraversal(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), s, genName);
    }

    /**
     * Takes s from children[0] and genName from annotations[0], resetting the counter between the
     * two arrays so each starts at 0. Array lengths and element types are not checked, and the
     * node is built with a null origin.
     */
    @Override
    public final PallTraversal constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      Object s = children[counter];
      counter++;
      counter = 0;
      Object genName = annotations[counter];
      counter++;
      return new PallTraversal(s, genName);
    }

    @Override
    public final String getName() {
      return "silver:compiler:extension:strategyattr:allTraversal";
    }

    @Override
    public final RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
      // Links this production to the StrategyExpr nonterminal's shared descriptor.
      return NStrategyExpr.nonterminalton;
    }

    @Override
    public final String getTypeUnparse() {
      // Signature text of the production: one StrategyExpr child named s, producing a
      // StrategyExpr.
      return "top::StrategyExpr ::= s::StrategyExpr ";
    }
    @Override
    public final int getChildCount() {
      // One child, matching childNames and the child count that reify checks.
      return 1;
    }

    @Override
    public final int getAnnoCount() {
      // One annotation, matching the genName list that reify checks.
      return 1;
    }
    public final String[] getOccursInh() {
      return PallTraversal.occurs_inh;
    }

    public final String[] getChildNames() {
      return PallTraversal.childNames;
    }
    public final String[] getChildTypes() {
      return PallTraversal.childTypes;
    }

    /**
     * Returns the shared table itself, so a change through this reference affects every instance.
     */
    public final Lazy[][] getChildInheritedAttributes() {
      return PallTraversal.childInheritedAttributes;
    }


  }
  public final RTTIManager.Prodleton<PallTraversal> getProdleton() {
    return prodleton;
  }
  /**
   * Function-value form of the production: invoke builds a node from children[0] and
   * annotations[0], with a fresh construction origin from the caller's context.
   */
  public static final class Factory extends NodeFactory<NStrategyExpr> {
    public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PallTraversal(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
    }

    public final AppTypeRep getType() {
      // Type of the constructor function: one positional StrategyExpr parameter and one named
      // parameter genName of type String, returning a StrategyExpr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"genName"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
    }

    public final String toString() {
      return "silver:compiler:extension:strategyattr:allTraversal";
    }
  }
}
