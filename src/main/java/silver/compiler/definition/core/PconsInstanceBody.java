/*
 * Represents one non-empty step of an instance-body list in the Silver compiler's
 * attribute-grammar runtime: a node holding a head instance-body item and a tail instance body.
 * Children are stored possibly unevaluated, then forced and cached on first access. Static Lazy
 * tables, filled by initProductionAttributeDefinitions, hold the equations that decorated nodes
 * look up by attribute index. Those equations pass env, className, instanceType, frameContexts and
 * expectedClassMembers down to both children, with the tail's expected members narrowed by the
 * head's name, and build unparse, definedMembers and errors from the children. Prodleton and
 * Factory construct nodes from reflected ASTs or from argument arrays.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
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

import silver.core.Afst;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pfilter;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PconsInstanceBody extends NInstanceBody {
  /**
   * Child index i_h is 0 and i_t is 1, matching the order of childNames and childTypes and the
   * children arrays read by the constructors, constructDirect and the factory.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  public static final String[] childNames = { "h", "t" };
  public static final String[] childTypes = {
    "silver:compiler:definition:core:InstanceBodyItem",
    "silver:compiler:definition:core:InstanceBody"
  };
  /**
   * The local-attribute tables below are all sized by this count and indexed by local key; the
   * getters such as getLocal and getNameOfLocalAttr read them directly.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_consInstanceBody;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized-attribute index; a slot holds null until an equation is stored in it,
   * and getSynthesized returns the slot as is.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Outer index is the child (i_h or i_t); the inner tables are created in the static block, each
   * sized for that child's nonterminal.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Per-child tables of inherited attribute definitions
    childInheritedAttributes[i_h] = new Lazy[NInstanceBodyItem.num_inh_attrs];
    // The tail is itself an InstanceBody, so its table uses this nonterminal's own
    // inherited-attribute count rather than the item's.
    childInheritedAttributes[i_t] = new Lazy[num_inh_attrs];
  }
  /**
   * Each child field holds either a value or a not-yet-evaluated thunk; getChild_h and getChild_t
   * replace it with the demanded result so evaluation happens once, while getChildLazy returns
   * whatever is currently stored.
   */
  private Object head;
  private Object tail;
  /**
   * Main constructor; the other three supply a false isUniqueInvocation, a null origin, or both.
   */
  public PconsInstanceBody(final NOriginInfo origin, final boolean isUniqueInvocation, final Object head, final Object tail) {
    super(origin, isUniqueInvocation);
    this.head = head;
    this.tail = tail;
  }
  public PconsInstanceBody(final NOriginInfo origin, final Object head, final Object tail) {
    this(origin, false, head, tail);
  }
  public PconsInstanceBody(final boolean isUniqueInvocation, final Object head, final Object tail) {
    this(null, isUniqueInvocation, head, tail);
  }
  public PconsInstanceBody(final Object head, final Object tail) {
    this(null, head, tail);
  }
  public final NInstanceBodyItem getChild_h() {
    // The cast fails with ClassCastException if the demanded value is not an instance-body item;
    // overwriting the field lets later calls skip Util.demand.
    final NInstanceBodyItem result = (NInstanceBodyItem) Util.demand(this.head);
    this.head = result;
    return result;
  }
  public final NInstanceBody getChild_t() {
    final NInstanceBody result = (NInstanceBody) Util.demand(this.tail);
    this.tail = result;
    return result;
  }
  /**
   * Both children are decorable nonterminals; any other index reports false, and getChild and
   * getChildLazy likewise return null for out-of-range indices.
   */
  @Override public boolean isChildDecorable(final int index) {
    switch(index) {
    case i_h: return true;
    case i_t: return true;
    default: return false;
    }
  }
  @Override public Object getChild(final int index) {
    switch(index) {
    case i_h: return this.getChild_h();
    case i_t: return this.getChild_t();
    default: return null;
    }
  }
  @Override public Object getChildLazy(final int index) {
    switch(index) {
    case i_h: return this.head;
    case i_t: return this.tail;
    default: return null;
    }
  }
  /**
   * No child has a decoration site, so this is null for every index.
   */
  @Override public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }
  @Override public final int getNumberOfChildren() {
    return 2;
  }
  @Override public Lazy getSynthesized(final int index) {
    return PconsInstanceBody.synthesizedAttributes[index];
  }
  @Override public Lazy[] getLocalInheritedAttributes(final int key) {
    return PconsInstanceBody.localInheritedAttributes[key];
  }
  @Override public Lazy[] getChildInheritedAttributes(final int key) {
    return PconsInstanceBody.childInheritedAttributes[key];
  }
  /**
   * Rebuilds an undecorated copy from the decorated node's lazily undecorated children, keeping
   * this node's origin rather than creating a new one.
   */
  @Override public Node evalUndecorate(final DecoratedNode context) {
    return new PconsInstanceBody(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }
  /**
   * Every attribute is defined directly by this production, so evalForward is not meant to run and
   * throws if it does.
   */
  @Override public boolean hasForward() {
    return false;
  }
  @Override public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:consInstanceBody erroneously claimed to forward");
  }
  @Override public Lazy[] getForwardInheritedAttributes() {
    return PconsInstanceBody.forwardInheritedAttributes;
  }
  @Override public boolean getLocalIsForward(final int key) {
    return PconsInstanceBody.localIsForward[key];
  }
  @Override public boolean isLocalDecorable(final int key) {
    return PconsInstanceBody.localDecorable[key];
  }
  @Override public Lazy getLocal(final int key) {
    return PconsInstanceBody.localAttributes[key];
  }
  @Override public Lazy getLocalDecSite(final int key) {
    return PconsInstanceBody.localDecSites[key];
  }
  @Override public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override public final String getNameOfLocalAttr(final int index) {
    return PconsInstanceBody.occurs_local[index];
  }
  @Override public String getName() {
    return "silver:compiler:definition:core:consInstanceBody";
  }
  /**
   * Deep copy: a non-null redex yields origin info recording both this node and the redex,
   * otherwise only this node; the children are forced and duplicated with a null redex, so only
   * the top node records it.
   */
  @Override public NInstanceBody duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PconsInstanceBody(oi, this.getChild_h().duplicate(null, notes), this.getChild_t().duplicate(null, notes));
  }
  /**
   * Shares the current head and tail objects, forced or not, so only the origin differs from this
   * node.
   */
  @Override public NInstanceBody updateOriginInfo(final NOriginInfo oi) {
    return new PconsInstanceBody(oi, this.head, this.tail);
  }
  @Override public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:InstanceBody");
  }
  public static final class Prodleton extends RTTIManager.Prodleton<PconsInstanceBody> {
    /**
     * Checks, in order, the requested result type, a child count of exactly 2 and an empty
     * annotation list, so a malformed AST fails with a SilverError before any child is reified.
     */
    @Override public PconsInstanceBody reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:InstanceBody");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:consInstanceBody AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:definition:core:consInstanceBody expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:consInstanceBody expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      final Object head;
      final Object tail;
      // Each child's failure is rewrapped with the production, the child name, the child count and
      // its position; a bad tail AST, for example, reports t at index 1 of 2, giving a path to the
      // failing subtree.
      try {
        head = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:InstanceBodyItem"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:consInstanceBody", "h", 2, 0, e);
      }
      try {
        tail = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:InstanceBody"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:consInstanceBody", "t", 2, 1, e);
      }
      // The origin records the source AST and rules and is marked as coming from reification.
      return new PconsInstanceBody(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), head, tail);
    }
    /**
     * Takes children[0] as head and children[1] as tail and ignores annos; the node gets a null
     * origin.
     */
    @Override public PconsInstanceBody constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object head = children[counter];
      counter++;
      final Object tail = children[counter];
      counter++;
      counter = 0;
      return new PconsInstanceBody(head, tail);
    }
    @Override public String getName() {
      return "silver:compiler:definition:core:consInstanceBody";
    }
    @Override public RTTIManager.Nonterminalton<NInstanceBody> getNonterminalton() {
      return NInstanceBody.nonterminalton;
    }
    @Override public String getTypeUnparse() {
      return "top::InstanceBody ::= h::InstanceBodyItem t::InstanceBody ";
    }
    @Override public int getChildCount() {
      return 2;
    }
    @Override public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PconsInstanceBody.occurs_inh;
    }
    @Override public String[] getChildNames() {
      return PconsInstanceBody.childNames;
    }
    @Override public String[] getChildTypes() {
      return PconsInstanceBody.childTypes;
    }
    @Override public Lazy[][] getChildInheritedAttributes() {
      return PconsInstanceBody.childInheritedAttributes;
    }
  }
  @Override public RTTIManager.Prodleton<PconsInstanceBody> getProdleton() {
    return PconsInstanceBody.prodleton;
  }
  public static final RTTIManager.Prodleton<PconsInstanceBody> prodleton = new Prodleton();
  public static final NodeFactory<NInstanceBody> factory = new Factory();
  public static final class Factory extends NodeFactory<NInstanceBody> {
    @Override public final NInstanceBody invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the calling context; annotations are ignored, as the production
      // declares none.
      return new PconsInstanceBody(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }
    @Override public final AppTypeRep getType() {
      // Curried type InstanceBodyItem -> InstanceBody -> InstanceBody, built by applying a
      // two-argument function constructor to each argument type and then to the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:core:InstanceBodyItem")), new BaseTypeRep("silver:compiler:definition:core:InstanceBody")), new BaseTypeRep("silver:compiler:definition:core:InstanceBody"));
    }
    @Override public final String toString() {
      return "silver:compiler:definition:core:consInstanceBody";
    }
  }
  /**
   * Stores every equation of this production in the static tables; until it runs, the slots it
   * fills hold null.
   */
  static void initProductionAttributeDefinitions() {
    // unparse is the head's unparse, a newline, then the tail's unparse; a head of "x = 1" and a
    // tail of "y = 2" give "x = 1\ny = 2". The inner append is wrapped in a Thunk, so the tail's
    // part is built only when the outer append demands it.
    PconsInstanceBody.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().<Object>invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBodyItem), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().<Object>invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("\n"), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBody) }, null);
          }
        }) }, null);
      }
      // Points diagnostics at the grammar equation this Lazy implements.
      @Override public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", 103, 16, 103, 46, 4559, 4589);
      }
    };
    // definedMembers conses the head's fullName onto the tail's definedMembers, both passed
    // lazily, so the list follows the source order of the items.
    PconsInstanceBody.synthesizedAttributes[Init.silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new common.ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_InstanceBodyItem), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_core_InstanceBody));
      }
      @Override public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", 104, 23, 104, 53, 4614, 4644);
      }
    };
    // env reaches the head unchanged; the slot index differs from the parent's because attribute
    // indices are numbered per nonterminal.
    PconsInstanceBody.childInheritedAttributes[0][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBodyItem] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBody);
      }
      @Override public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", 105, 2, 105, 16, 4648, 4662);
      }
    };
    // The tail shares the parent's nonterminal, so the same env index is used on both sides.
    PconsInstanceBody.childInheritedAttributes[1][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBody);
      }
      @Override public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", 105, 2, 105, 16, 4648, 4662);
      }
    };
    // className, instanceType and frameContexts are copied unchanged to both children, as env is.
    for (final int[] inh : new int[][] {{Init.silver_compiler_definition_core_className__ON__silver_compiler_definition_core_InstanceBody, Init.silver_compiler_definition_core_className__ON__silver_compiler_definition_core_InstanceBodyItem}, {Init.silver_compiler_definition_core_instanceType__ON__silver_compiler_definition_core_InstanceBody, Init.silver_compiler_definition_core_instanceType__ON__silver_compiler_definition_core_InstanceBodyItem}, {Init.silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_InstanceBody, Init.silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_InstanceBodyItem}}) {
      // The head is keyed by the item-side index inh[1] and the tail by the body-side index
      // inh[0]; both read the parent's value at inh[0].
      PconsInstanceBody.childInheritedAttributes[i_h][inh[1]] = context -> context.inherited(inh[0]);
      PconsInstanceBody.childInheritedAttributes[i_t][inh[0]] = context -> context.inherited(inh[0]);
    }
    // The errors are the head's, then the tail's.
    if (PconsInstanceBody.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBody] == null) {
      PconsInstanceBody.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBody] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBody);
    }
    ((common.CollectionAttribute) PconsInstanceBody.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBody]).setBase(context -> common.AppendCell.append((ConsCell) context.childDecorated(i_h).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBodyItem), (ConsCell) context.childDecorated(i_t).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBody)));
    // The head sees the parent's full list of expected class members.
    PconsInstanceBody.childInheritedAttributes[0][Init.silver_compiler_definition_core_expectedClassMembers__ON__silver_compiler_definition_core_InstanceBodyItem] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_core_expectedClassMembers__ON__silver_compiler_definition_core_InstanceBody);
      }
      @Override public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", 107, 27, 107, 51, 4691, 4715);
      }
    };
    // The tail gets the parent's expected members minus every pair whose first component equals
    // the head's fullName, so a member the head defines is not expected again further down;
    // expected [(a,true),(b,false)] with head a passes [(b,false)] to the tail.
    PconsInstanceBody.childInheritedAttributes[1][Init.silver_compiler_definition_core_expectedClassMembers__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Pfilter.<Object>invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {
          @Override public final Boolean invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
            return (Boolean) new Isilver_core_Eq_String().getMember_neq().<Object>invoke(originCtx, new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override public final Object eval() {
                return common.Util.uncheckedCast(((Afst) common.Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_fst());
              }
            }), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_InstanceBodyItem) }, null);
          }
          // The lambda's type is Pair<String, Boolean> -> Boolean, one function taking each
          // expected-member pair.
          @Override public final TypeRep getType() {
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("Boolean"))), new BaseTypeRep("Boolean"));
          }
          @Override public final String toString() {
            return "lambda at silver:compiler:definition:core:InstanceDcl.sv:109:11";
          }
        }, context.contextInheritedLazy(Init.silver_compiler_definition_core_expectedClassMembers__ON__silver_compiler_definition_core_InstanceBody));
      }
      @Override public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/core/InstanceDcl.sv", 109, 4, 109, 86, 4748, 4830);
      }
    };
  }
}
