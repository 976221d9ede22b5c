/*
 * Defines the production for a strategy attribute declaration: a top-level AGDcl built from a
 * Boolean totality flag, a Name, two recursion-variable lists and a StrategyExpr body. Static
 * tables, filled by initProductionAttributeDefinitions, hold the equations that every instance
 * shares. These cover the unparse text, the inherited attributes passed to the name and the body,
 * and the contributions to the errors, occursDefs, specDefs, refDefs and moduleNames collections.
 * Evaluation forwards to the local fwrd. That local folds an attribute definition for the
 * qualified name together with a new declaration of this same production for each strategy the
 * body lifts out. The nested Prodleton and Factory build instances from reflected ASTs or from
 * positional argument arrays.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PdefsAGDcl;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.CAoccursDefs;
import silver.compiler.definition.env.PattrDef;
import silver.compiler.definition.flow.env.CArefDefs;
import silver.compiler.definition.flow.env.CAspecDefs;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * Each instance stores only its five children, as forced values or as unforced thunks. All
 * equations live in the static tables below and are evaluated against the DecoratedNode of a
 * particular instance.
 */
public final class PstrategyAttributeDcl extends NAGDcl {
  /**
   * Child positions. getChild, getChildLazy, isChildDecorable, the childInheritedAttributes rows
   * and both reflective constructors all use these positions, so reordering the children means
   * changing every one of them together.
   */
  public static final int i_isTotal = 0;
  public static final int i_a = 1;
  public static final int i_recVarNameEnv = 2;
  public static final int i_recVarTotalEnv = 3;
  public static final int i_e = 4;
  /**
   * Names in child order, kept parallel to the index constants above and to childTypes.
   */
  public static final String[] childNames = { "isTotal", "a", "recVarNameEnv", "recVarTotalEnv", "e" };
  /**
   * Entry is null for the three value children (the Boolean and the two lists) and names a
   * nonterminal for the two children that are decorated, matching isChildDecorable.
   */
  public static final String[] childTypes = { null, "silver:compiler:definition:core:Name", null, null, "silver:compiler:extension:strategyattr:StrategyExpr" };
  /**
   * Sizes every per-local table below; fName and fwrd are the locals that receive equations in
   * initProductionAttributeDefinitions.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl;
  public static final String[] occurs_local = new String[PstrategyAttributeDcl.num_local_attrs];
  /**
   * Indexed by AGDcl synthesized-attribute numbers and shared by all instances; a slot with no
   * equation stays null, and with hasForward true such attributes come from the forward tree.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
  /**
   * Outer index is the child position; the static block allocates only rows 1 (Name) and 4
   * (StrategyExpr), so rows 0, 2 and 3 stay null because those children are never decorated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  static {
    // Row length follows the inherited-attribute count of the child's nonterminal, so each
    // equation slot is addressed by that nonterminal's attribute index.
    childInheritedAttributes[1] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NStrategyExpr.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[PstrategyAttributeDcl.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PstrategyAttributeDcl.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PstrategyAttributeDcl.num_local_attrs];
  /**
   * Inner rows are never allocated in this class; getLocalInheritedAttributes therefore returns
   * null for each local key.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[PstrategyAttributeDcl.num_local_attrs][];
  /**
   * No equation in this class fills a slot here, so getForwardInheritedAttributes hands out a
   * table with null slots.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PstrategyAttributeDcl.num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[PstrategyAttributeDcl.num_local_attrs];
  /**
   * Each child field holds either a value or a thunk; the typed getters below overwrite the thunk
   * with its result on first access.
   */
  private Object child_isTotal;
  private Object child_a;
  private Object child_recVarNameEnv;
  private Object child_recVarTotalEnv;
  private Object child_e;
  /**
   * Single shared reflection descriptor returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PstrategyAttributeDcl> prodleton = new Prodleton();
  /**
   * Shared constructor object used where the production is applied as a function value.
   */
  public static final NodeFactory<NAGDcl> factory = new Factory();
  /**
   * Stores the children exactly as given, without forcing or decorating any of them; evaluation
   * happens later through the getters or a DecoratedNode.
   */
  public PstrategyAttributeDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_isTotal, final Object c_a, final Object c_recVarNameEnv, final Object c_recVarTotalEnv, final Object c_e) {
    super(origin, isUniqueInvocation);
    this.child_isTotal = c_isTotal;
    this.child_a = c_a;
    this.child_recVarNameEnv = c_recVarNameEnv;
    this.child_recVarTotalEnv = c_recVarTotalEnv;
    this.child_e = c_e;
  }
  /**
   * Shorthand that passes false for isUniqueInvocation.
   */
  public PstrategyAttributeDcl(final NOriginInfo origin, final Object c_isTotal, final Object c_a, final Object c_recVarNameEnv, final Object c_recVarTotalEnv, final Object c_e) {
    this(origin, false, c_isTotal, c_a, c_recVarNameEnv, c_recVarTotalEnv, c_e);
  }
  /**
   * Shorthand with no origin information (null origin).
   */
  public PstrategyAttributeDcl(final boolean isUniqueInvocation, final Object c_isTotal, final Object c_a, final Object c_recVarNameEnv, final Object c_recVarTotalEnv, final Object c_e) {
    this(null, isUniqueInvocation, c_isTotal, c_a, c_recVarNameEnv, c_recVarTotalEnv, c_e);
  }
  /**
   * Shorthand with a null origin and isUniqueInvocation false; constructDirect uses this form.
   */
  public PstrategyAttributeDcl(final Object c_isTotal, final Object c_a, final Object c_recVarNameEnv, final Object c_recVarTotalEnv, final Object c_e) {
    this(null, c_isTotal, c_a, c_recVarNameEnv, c_recVarTotalEnv, c_e);
  }
  /**
   * Util.demand forces a thunk or returns a plain value unchanged, and writing the result back
   * means later calls skip evaluation; a stored value of another type fails the cast with
   * ClassCastException.
   */
  public final Boolean getChild_isTotal() {
    final Boolean result = (Boolean)Util.demand(child_isTotal);
    child_isTotal = result;
    return result;
  }
  public final NName getChild_a() {
    final NName result = (NName)Util.demand(child_a);
    child_a = result;
    return result;
  }
  /**
   * List of String pairs, as the reflective type in Prodleton states; it is passed to the body
   * unchanged as its recVarNameEnv.
   */
  public final ConsCell getChild_recVarNameEnv() {
    final ConsCell result = (ConsCell)Util.demand(child_recVarNameEnv);
    child_recVarNameEnv = result;
    return result;
  }
  /**
   * List of String/Boolean pairs; the body receives it both as recVarTotalEnv and as
   * recVarTotalNoEnvEnv.
   */
  public final ConsCell getChild_recVarTotalEnv() {
    final ConsCell result = (ConsCell)Util.demand(child_recVarTotalEnv);
    child_recVarTotalEnv = result;
    return result;
  }
  /**
   * The body expression; it is decorated through the DecoratedNode rather than through this getter
   * when attributes are computed.
   */
  public final NStrategyExpr getChild_e() {
    final NStrategyExpr result = (NStrategyExpr)Util.demand(child_e);
    child_e = result;
    return result;
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0:
      return false;
    case 1:
      return true;
    case 2:
      return false;
    case 3:
      return false;
    case 4:
      return true;
    default:
      return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch(index) {
    case 0:
      return this.getChild_isTotal();
    case 1:
      return this.getChild_a();
    case 2:
      return this.getChild_recVarNameEnv();
    case 3:
      return this.getChild_recVarTotalEnv();
    case 4:
      return this.getChild_e();
    default:
      return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0:
      return this.child_isTotal;
    case 1:
      return this.child_a;
    case 2:
      return this.child_recVarNameEnv;
    case 3:
      return this.child_recVarTotalEnv;
    case 4:
      return this.child_e;
    default:
      return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 5;
  }
  @Override
  public Lazy getSynthesized(final int index) {
    return PstrategyAttributeDcl.synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PstrategyAttributeDcl.localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PstrategyAttributeDcl.childInheritedAttributes[key];
  }
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PstrategyAttributeDcl(this.origin, this.child_isTotal, context.childUndecoratedLazy(i_a), this.child_recVarNameEnv, this.child_recVarTotalEnv, context.childUndecoratedLazy(i_e));
  }
  @Override
  public boolean hasForward() {
    return true;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {

    return ((NAGDcl)context.localDecorated(Init.silver_compiler_extension_strategyattr_Strategy_sv_36_8_fwrd__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl)
      .undecorate())
      .duplicateForForwarding(context.getNode(), "Strategy.sv:55:14");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return PstrategyAttributeDcl.forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int key) {
    return PstrategyAttributeDcl.localIsForward[key];
  }
  @Override
  public boolean isLocalDecorable(final int key) {
    return PstrategyAttributeDcl.localDecorable[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return PstrategyAttributeDcl.localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
    return PstrategyAttributeDcl.localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return PstrategyAttributeDcl.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PstrategyAttributeDcl.occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:strategyattr:strategyAttributeDcl";
  }
  @Override
  public NAGDcl duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PstrategyAttributeDcl(oi, this.child_isTotal, this.getChild_a().duplicate(null, notes), this.child_recVarNameEnv, this.child_recVarTotalEnv, this.getChild_e().duplicate(null, notes));
  }
  @Override
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    return new PstrategyAttributeDcl(oi, this.child_isTotal, this.child_a, this.child_recVarNameEnv, this.child_recVarTotalEnv, this.child_e);
  }
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  /**
   * Fills the static equation tables. Until it runs, getSynthesized and the child inherited rows
   * return null slots. Each equation is a Lazy evaluated against one instance's DecoratedNode, so
   * a single table serves every instance.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse text: an empty prefix when total, otherwise "partial ", then "strategy attribute ",
    // the name's unparse, "=", the body's unparse and ";". Example: flag false, name "s", body
    // "id" gives "partial strategy attribute s=id;".
    PstrategyAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // String append is nested to the right, and each tail is a thunk, so later pieces are
        // built only when the concatenation demands them.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable() {
          public final Object eval() {
            // childAsIs reads the raw Boolean child; true selects the empty prefix.
            return ((Boolean)context.childAsIs(PstrategyAttributeDcl.i_isTotal)).booleanValue()?new StringCatter(""):new StringCatter("partial ");
          }
        }), new Thunk<Object>(new Thunk.Evaluable() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("strategy attribute "), new Thunk<Object>(new Thunk.Evaluable() {
              public final Object eval() {
                // The name's text comes from the decorated Name child's unparse, so that child
                // must be decorated with the inherited attributes set further down.
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PstrategyAttributeDcl.i_a, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new Thunk<Object>(new Thunk.Evaluable() {
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("="), new Thunk<Object>(new Thunk.Evaluable() {
                      public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PstrategyAttributeDcl.i_e, silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr), new StringCatter(";")}, null);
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
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/Strategy.sv",Integer.valueOf(6),Integer.valueOf(16),Integer.valueOf(6),Integer.valueOf(117),Integer.valueOf(240),Integer.valueOf(341)); }
    };
    // The Name child inherits the enclosing declaration's grammarName unchanged.
    PstrategyAttributeDcl.childInheritedAttributes[PstrategyAttributeDcl.i_a][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/Strategy.sv",Integer.valueOf(7),Integer.valueOf(2),Integer.valueOf(7),Integer.valueOf(46),Integer.valueOf(345),Integer.valueOf(389)); }
    };
    // The body inherits the same grammarName as the Name child.
    PstrategyAttributeDcl.childInheritedAttributes[PstrategyAttributeDcl.i_e][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/Strategy.sv",Integer.valueOf(7),Integer.valueOf(2),Integer.valueOf(7),Integer.valueOf(46),Integer.valueOf(345),Integer.valueOf(389)); }
    };
    // The Name child inherits config from the enclosing declaration; the Name child gets only
    // grammarName and config here, not env.
    PstrategyAttributeDcl.childInheritedAttributes[PstrategyAttributeDcl.i_a][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/Strategy.sv",Integer.valueOf(7),Integer.valueOf(2),Integer.valueOf(7),Integer.valueOf(46),Integer.valueOf(345),Integer.valueOf(389)); }
    };
    // The body inherits config unchanged.
    PstrategyAttributeDcl.childInheritedAttributes[PstrategyAttributeDcl.i_e][Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/Strategy.sv",Integer.valueOf(7),Integer.valueOf(2),Integer.valueOf(7),Integer.valueOf(46),Integer.valueOf(345),Integer.valueOf(389)); }
    };
    // The body sees the enclosing declaration's env directly; nothing in this class adds bindings
    // to it.
    PstrategyAttributeDcl.childInheritedAttributes[PstrategyAttributeDcl.i_e][Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/Strategy.sv",Integer.valueOf(7),Integer.valueOf(2),Integer.valueOf(7),Integer.valueOf(46),Integer.valueOf(345),Integer.valueOf(389)); }
    };
    // flowEnv passes straight through to the body.
    PstrategyAttributeDcl.childInheritedAttributes[PstrategyAttributeDcl.i_e][Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/Strategy.sv",Integer.valueOf(7),Integer.valueOf(2),Integer.valueOf(7),Integer.valueOf(46),Integer.valueOf(345),Integer.valueOf(389)); }
    };
    // top.occursDefs := []
    if (PstrategyAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl] == null)
      PstrategyAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl] = new CAoccursDefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl);
    ((CollectionAttribute)(PstrategyAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl])).setBase(new Lazy() {
      // Base for occursDefs is the empty list, so this declaration contributes no occurs entries
      // of its own. The null check just above creates the collector the first time any equation
      // for this attribute is registered.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/Strategy.sv",Integer.valueOf(9),Integer.valueOf(20),Integer.valueOf(9),Integer.valueOf(22),Integer.valueOf(411),Integer.valueOf(413)); }
    });
    // top.specDefs := []
    if (PstrategyAttributeDcl.synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_core_AGDcl] == null)
      PstrategyAttributeDcl.synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_core_AGDcl] = new CAspecDefs(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_core_AGDcl);
    ((CollectionAttribute)(PstrategyAttributeDcl.synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_core_AGDcl])).setBase(new Lazy() {
      // specDefs base is likewise empty; the same create-on-first-use check guards the collector.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/Strategy.sv",Integer.valueOf(10),Integer.valueOf(18),Integer.valueOf(10),Integer.valueOf(20),Integer.valueOf(433),Integer.valueOf(435)); }
    });
    // top.refDefs := []
    if (PstrategyAttributeDcl.synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_definition_core_AGDcl] == null)
      PstrategyAttributeDcl.synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_definition_core_AGDcl] = new CArefDefs(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_definition_core_AGDcl);
    ((CollectionAttribute)(PstrategyAttributeDcl.synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_definition_core_AGDcl])).setBase(new Lazy() {
      // refDefs base is the empty list too, following the same pattern.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/Strategy.sv",Integer.valueOf(11),Integer.valueOf(17),Integer.valueOf(11),Integer.valueOf(19),Integer.valueOf(454),Integer.valueOf(456)); }
    });
    // local fName
    PstrategyAttributeDcl.localAttributes[Init.silver_compiler_extension_strategyattr_fName__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl] = new Lazy() {
      // fName is the qualified attribute name: the enclosing grammarName, a colon, then the short
      // name. Example: grammarName "g:h" and name "s" give "g:h:s". Both the duplicate-binding
      // check and the strategy declaration inside fwrd read it.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new Thunk<Object>(new Thunk.Evaluable() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(":"), context.childDecoratedSynthesizedLazy(PstrategyAttributeDcl.i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
          }
        })}, null);
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/Strategy.sv",Integer.valueOf(14),Integer.valueOf(10),Integer.valueOf(14),Integer.valueOf(42),Integer.valueOf(509),Integer.valueOf(541)); }
    };
    // compiledGrammars passes through to the body; the Name child does not receive it.
    PstrategyAttributeDcl.childInheritedAttributes[PstrategyAttributeDcl.i_e][Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/Strategy.sv",Integer.valueOf(18),Integer.valueOf(2),Integer.valueOf(18),Integer.valueOf(50),Integer.valueOf(654),Integer.valueOf(702)); }
    };
    // top.errors := e.errors
    if (PstrategyAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null)
      PstrategyAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    ((CollectionAttribute)(PstrategyAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl])).setBase(new Lazy() {
      // The errors base is the body's own errors; the two addPiece equations below append the
      // duplicate-binding error and the totality warning to it.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(PstrategyAttributeDcl.i_e).synthesized(silver.compiler.extension.strategyattr.Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/Strategy.sv",Integer.valueOf(18),Integer.valueOf(2),Integer.valueOf(18),Integer.valueOf(50),Integer.valueOf(654),Integer.valueOf(702)); }
    });
    // top.moduleNames := mempty
    if (PstrategyAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null)
      PstrategyAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
    ((CollectionAttribute)(PstrategyAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl])).setBase(new Lazy() {
      // moduleNames is the empty value of the list monoid, cast to ConsCell, so this declaration
      // contributes no module names.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (Object)common.Util.<ConsCell>uncheckedCast((new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List())).getMember_mempty());
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/Attributes.sv",Integer.valueOf(32),Integer.valueOf(0),Integer.valueOf(32),Integer.valueOf(41),Integer.valueOf(1087),Integer.valueOf(1128)); }
    });
    // top.errors <- error if the attribute name is already bound
    if (PstrategyAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null)
      PstrategyAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    ((CollectionAttribute)(PstrategyAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl])).addPiece(new Lazy() {
      // Looks up every attribute declaration under fName in top.env and reports only when the
      // count is greater than 1. Example: 2 matches make gt(2,1) true, giving a one-element list
      // holding the error; 0 or 1 match gives the empty list.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ((Boolean)new Isilver_core_Ord_Integer().getMember_gt().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable() {
          public final Object eval() {
            return ((NodeFactory)common.Util.<NodeFactory>uncheckedCast((new silver.core.Isilver_core_Length_List_a0()).getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable() {
              public final Object eval() {
                // fName is read through localAsIsLazy, so the local is computed once per decorated
                // node and shared with the message below.
                return silver.compiler.definition.env.PgetAttrDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_fName__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
              }
            })}, null);
          }
        }), Integer.valueOf(1)}, null)).booleanValue()?new ConsCell(new Thunk<Object>(new Thunk.Evaluable() {
          public final Object eval() {
            // The error is attached to the decorated Name child, so it points at the name. Example
            // text: "Attribute 'g:h:s' is already bound."
            return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(PstrategyAttributeDcl.i_a), new Thunk<Object>(new Thunk.Evaluable() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Attribute '"), new Thunk<Object>(new Thunk.Evaluable() {
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_fName__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl), new StringCatter("' is already bound.")}, null);
                  }
                })}, null);
              }
            }));
          }
        }), ConsCell.nil):ConsCell.nil;
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/Strategy.sv",Integer.valueOf(21),Integer.valueOf(4),Integer.valueOf(23),Integer.valueOf(11),Integer.valueOf(726),Integer.valueOf(859)); }
    });
    // top.errors <- warning if a total strategy has a non-total implementation
    if (PstrategyAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null)
      PstrategyAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    ((CollectionAttribute)(PstrategyAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl])).addPiece(new Lazy() {
      // Reports only when the declared flag is true and the body's isTotal is false. A partial
      // declaration never warns here, and a total declaration with a total body adds the empty
      // list.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ((Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(PstrategyAttributeDcl.i_isTotal), new Thunk<Object>(new Thunk.Evaluable() {
          public final Object eval() {
            return new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PstrategyAttributeDcl.i_e, silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr)}, null);
          }
        })}, null)).booleanValue()?new ConsCell(new Thunk<Object>(new Thunk.Evaluable() {
          public final Object eval() {
            // The warning is attached to the body, not to the name.
            return silver.langutil.PwrnFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(PstrategyAttributeDcl.i_e), new Thunk<Object>(new Thunk.Evaluable() {
              public final Object eval() {
                // Uses the short name, not fName. Example: "Implementation of total strategy s is
                // not total".
                return new StringCatter(new StringCatter("Implementation of total strategy "), new StringCatter((StringCatter)context.childDecorated(PstrategyAttributeDcl.i_a).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new StringCatter(" is not total")));
              }
            }));
          }
        }), ConsCell.nil):ConsCell.nil;
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/Strategy.sv",Integer.valueOf(25),Integer.valueOf(4),Integer.valueOf(28),Integer.valueOf(11),Integer.valueOf(881),Integer.valueOf(1125)); }
    });
    // The caller-supplied recVarNameEnv reaches the body unchanged.
    PstrategyAttributeDcl.childInheritedAttributes[PstrategyAttributeDcl.i_e][silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childAsIs(PstrategyAttributeDcl.i_recVarNameEnv);
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/Strategy.sv",Integer.valueOf(30),Integer.valueOf(20),Integer.valueOf(30),Integer.valueOf(33),Integer.valueOf(1148),Integer.valueOf(1161)); }
    };
    // The caller-supplied totality list becomes the body's recVarTotalEnv.
    PstrategyAttributeDcl.childInheritedAttributes[PstrategyAttributeDcl.i_e][silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childAsIs(PstrategyAttributeDcl.i_recVarTotalEnv);
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/Strategy.sv",Integer.valueOf(31),Integer.valueOf(21),Integer.valueOf(31),Integer.valueOf(35),Integer.valueOf(1184),Integer.valueOf(1198)); }
    };
    // The same list also seeds recVarTotalNoEnvEnv, so at the outermost body both attributes start
    // equal; the lifted declarations built in fwrd read recVarTotalNoEnvEnv from their own
    // subexpressions.
    PstrategyAttributeDcl.childInheritedAttributes[PstrategyAttributeDcl.i_e][silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_recVarTotalNoEnvEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childAsIs(PstrategyAttributeDcl.i_recVarTotalEnv);
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/Strategy.sv",Integer.valueOf(32),Integer.valueOf(26),Integer.valueOf(32),Integer.valueOf(40),Integer.valueOf(1226),Integer.valueOf(1240)); }
    };
    // outerAttr is the short name from the Name child, not the qualified fName.
    PstrategyAttributeDcl.childInheritedAttributes[PstrategyAttributeDcl.i_e][silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(PstrategyAttributeDcl.i_a).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/Strategy.sv",Integer.valueOf(33),Integer.valueOf(16),Integer.valueOf(33),Integer.valueOf(22),Integer.valueOf(1258),Integer.valueOf(1264)); }
    };
    // Only the root of the body receives true here.
    PstrategyAttributeDcl.childInheritedAttributes[PstrategyAttributeDcl.i_e][silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Boolean.valueOf(true);
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/Strategy.sv",Integer.valueOf(34),Integer.valueOf(18),Integer.valueOf(34),Integer.valueOf(22),Integer.valueOf(1284),Integer.valueOf(1288)); }
    };
    // local fwrd: the attribute definition followed by one declaration per lifted strategy
    PstrategyAttributeDcl.localAttributes[Init.silver_compiler_extension_strategyattr_Strategy_sv_36_8_fwrd__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl] = new Lazy() {
      // Folds the lifted declarations onto a base holding one attribute definition. Example:
      // lifted [p1, p2] gives appendAGDcl(L(p1), appendAGDcl(L(p2), defs)), where L is the lambda
      // below; an empty list gives just the defs node.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (Object)common.Util.uncheckedCast(silver.core.Pfoldr.invoke(new OriginContext(context.getNode(), null), PappendAGDcl.factory, new PdefsAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(new PattrDef(false, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The environment item wraps a strategy declaration built from fName, the flag, an
            // errors test, the lifted names, both lists, the body's partialRefs, totalRefs and
            // containsTraversal, the undecorated body, grammarName and the name's location.
            return silver.compiler.definition.env.PdefaultEnvItem.invoke(new OriginContext(context.getNode(), null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo, new PstrategyDcl(false, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_fName__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl), context.childAsIsLazy(PstrategyAttributeDcl.i_isTotal), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Computes not(null(top.errors)) on this same node, so it is true once any error
                // or warning has been collected, the totality warning included.
                return new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable() {
                  public final Object eval() {
                    return silver.core.Pnull.invoke(new OriginContext(context.getNode(), null), context.contextSynthesizedLazy(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl));
                  }
                })}, null);
              }
            }), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Keeps only the names of the lifted strategies. Example: [("n1", d1), ("n2", d2)]
                // maps to ["n1", "n2"].
                return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {silver.core.Init.global_fst, context.childDecoratedSynthesizedLazy(PstrategyAttributeDcl.i_e, silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr)}, null);
              }
            }), context.childAsIsLazy(PstrategyAttributeDcl.i_recVarNameEnv), context.childAsIsLazy(PstrategyAttributeDcl.i_recVarTotalEnv), context.childDecoratedSynthesizedLazy(PstrategyAttributeDcl.i_e, silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_partialRefs__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.childDecoratedSynthesizedLazy(PstrategyAttributeDcl.i_e, silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_totalRefs__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.childDecoratedSynthesizedLazy(PstrategyAttributeDcl.i_e, silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr), common.Thunk.<NStrategyExpr>transformUndecorate(context.childDecoratedLazy(PstrategyAttributeDcl.i_e)), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(PstrategyAttributeDcl.i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name)));
          }
        })), ConsCell.nil)), new Thunk<Object>(new Thunk.Evaluable() {
          public final Object eval() {
            // Turns each (name, decorated subexpression) pair into a new declaration of this
            // production. Because that declaration forwards in turn, strategies lifted out of a
            // lifted body are expanded the same way.
            return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<silver.compiler.definition.core.NAGDcl>() {
              public final silver.compiler.definition.core.NAGDcl invoke(final OriginContext originCtx, final Object[] lambda_123722_args, final Object[] lambda_123722_namedargs) {
                // The new declaration gets a fresh construction origin and false for
                // isUniqueInvocation; each child is a thunk, so nothing is read from the pair
                // until the new declaration demands it.
                return new PstrategyAttributeDcl(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // Totality of the lifted declaration comes from the subexpression's
                    // isTotalNoEnv, not from its isTotal.
                    return common.Util.<DecoratedNode>uncheckedCast(((silver.core.Asnd)common.Util.demandIndex(lambda_123722_args, 0)).getAnno_silver_core_snd()).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotalNoEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr);
                  }
                }), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // The lifted name becomes a Name node built with the lambda's origin context.
                    return silver.compiler.definition.core.Pname.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable() {
                      public final Object eval() {
                        return (Object)common.Util.uncheckedCast(((silver.core.Afst)common.Util.demandIndex(lambda_123722_args, 0)).getAnno_silver_core_fst());
                      }
                    }));
                  }
                }), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // The subexpression's inherited recVarNameEnv, as it was decorated inside this
                    // body, becomes the new declaration's list.
                    return common.Util.<DecoratedNode>uncheckedCast(((silver.core.Asnd)common.Util.demandIndex(lambda_123722_args, 0)).getAnno_silver_core_snd()).inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr);
                  }
                }), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // The new declaration's totality list is the subexpression's inherited
                    // recVarTotalNoEnvEnv, not its recVarTotalEnv.
                    return common.Util.<DecoratedNode>uncheckedCast(((silver.core.Asnd)common.Util.demandIndex(lambda_123722_args, 0)).getAnno_silver_core_snd()).inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_recVarTotalNoEnvEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr);
                  }
                }), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // new() yields an undecorated copy of the subexpression, so the lifted
                    // declaration decorates its body afresh with its own inherited attributes.
                    return (Object)common.Util.uncheckedCast(silver.core.Pnew.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable() {
                      public final Object eval() {
                        return (Object)common.Util.<DecoratedNode>uncheckedCast(((silver.core.Asnd)common.Util.demandIndex(lambda_123722_args, 0)).getAnno_silver_core_snd());
                      }
                    })));
                  }
                }));
              }
              // Function type from Pair<String, Decorated StrategyExpr> to AGDcl, matching the
              // elements of liftedStrategies.
              public final TypeRep getType() {
                return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")))), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
              }
              // Label that identifies this lambda when it is printed.
              public final String toString() { return "lambda at silver:compiler:extension:strategyattr:Strategy.sv:47:8"; }
            }, context.childDecoratedSynthesizedLazy(PstrategyAttributeDcl.i_e, silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr)}, null);
          }
        })));
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/extension/strategyattr/Strategy.sv",Integer.valueOf(37),Integer.valueOf(4),Integer.valueOf(50),Integer.valueOf(28),Integer.valueOf(1319),Integer.valueOf(1930)); }
    };
  }
  /**
   * Reflection descriptor: rebuilds this production from AST values and reports its child and type
   * metadata.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PstrategyAttributeDcl> {
    /**
     * Checks the expected result type, the child count and the annotations, then reifies each
     * child with its declared type and builds the node with a reification origin.
     */
    public PstrategyAttributeDcl reify(final silver.core.NAST origAST, final ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs){
      assert annotationNames.length == annotationASTs.length;
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // Throws a SilverError unless the requested result type unifies with AGDcl.
      if (!common.TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:strategyAttributeDcl AST."); }
      // Exactly 5 child ASTs are required; any other count throws before any child is reified.
      if (childASTs.length != 5) { throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:strategyAttributeDcl expected 5 child(ren), but got "  + childASTs.length + "."); } 
      String[] expectedAnnotationNames = new String[] {};
      // No annotations are expected, so any supplied annotation name makes the arrays differ and
      // throws.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:strategyAttributeDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); } 
    Object c_isTotal = null;
    Object c_a;
    // Each try reifies one child and sets the next variable to null so every variable is
    // definitely assigned before the constructor call. A failure is rethrown with the production
    // name, the child name, the count 5 and the child's index.
    try { c_isTotal = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[0]); c_a = null; } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyAttributeDcl", "isTotal", 5, 0, e); };
    Object c_recVarNameEnv;
    try { c_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]); c_recVarNameEnv = null; } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyAttributeDcl", "a", 5, 1, e); };
    Object c_recVarTotalEnv;
    // Reified with type [Pair<String String>], the same type the Factory reports for this
    // position.
    try { c_recVarNameEnv = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")) , new common.BaseTypeRep("String"))), childASTs[2]); c_recVarTotalEnv = null; } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyAttributeDcl", "recVarNameEnv", 5, 2, e); };
    Object c_e;
    // Reified with type [Pair<String Boolean>].
    try { c_recVarTotalEnv = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")) , new common.BaseTypeRep("Boolean"))), childASTs[3]); c_e = null; } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyAttributeDcl", "recVarTotalEnv", 5, 3, e); };
    try { c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[4]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyAttributeDcl", "e", 5, 4, e); };
      // Origin records the source AST and the rules, marked as set by reification.
      return new PstrategyAttributeDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_isTotal, c_a, c_recVarNameEnv, c_recVarTotalEnv, c_e);
    }
    /**
     * Reads the five children positionally in declared order, ignores the annotations array and
     * builds the node with a null origin.
     */
    public PstrategyAttributeDcl constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      final Object c_isTotal = children[counter];
      counter++;
      final Object c_a = children[counter];
      counter++;
      final Object c_recVarNameEnv = children[counter];
      counter++;
      final Object c_recVarTotalEnv = children[counter];
      counter++;
      final Object c_e = children[counter];
      counter++;
      counter = 0;
      return new PstrategyAttributeDcl(c_isTotal, c_a, c_recVarNameEnv, c_recVarTotalEnv, c_e);
    }
    public String getName() {
      return "silver:compiler:extension:strategyattr:strategyAttributeDcl";
    }
    public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }
    public String getTypeUnparse() {
      // Human-readable signature listing the children in the same order as the index constants.
      return "top::AGDcl ::= isTotal::Boolean a::Name recVarNameEnv::[Pair<String String>] recVarTotalEnv::[Pair<String Boolean>] e::StrategyExpr ";
    }
    public int getChildCount() {
      return 5;
    }
    public int getAnnoCount() {
      return 0;
    }
    /**
     * Returns occurs_inh, which this class reads but does not declare.
     */
    public String[] getOccursInh() {
      return PstrategyAttributeDcl.occurs_inh;
    }
    public String[] getChildNames() {
      return PstrategyAttributeDcl.childNames;
    }
    public String[] getChildTypes() {
      return PstrategyAttributeDcl.childTypes;
    }
    /**
     * Exposes the same shared table the decorated nodes use.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return PstrategyAttributeDcl.childInheritedAttributes;
    }
  }
  public common.RTTIManager.Prodleton<PstrategyAttributeDcl> getProdleton() {
    return prodleton;
  }
  /**
   * Callable form of the production, taking its five children as a positional array.
   */
  public static final class Factory extends NodeFactory<NAGDcl> {
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] args, final Object[] namedargs) {
      // Children are taken from args[0] to args[4] in declared order; namedargs is not read, and
      // the origin is derived from originCtx.
      return new PstrategyAttributeDcl(originCtx.makeNewConstructionOrigin(true), args[0], args[1], args[2], args[3], args[4]);
    }
    public final AppTypeRep getType() {
      // Curried function type: Boolean, Name, [Pair<String String>], [Pair<String Boolean>] and
      // StrategyExpr, producing AGDcl.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] { }), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")) , new common.BaseTypeRep("String")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")) , new common.BaseTypeRep("Boolean")))), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    /**
     * Prints the production's qualified name.
     */
    public final String toString() {
      return "silver:compiler:extension:strategyattr:strategyAttributeDcl";
    }
  }
}
