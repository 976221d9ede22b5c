/*
 * Defines the 'forward' alternative of a FlowSpecInh entry in a flow-type specification, as a node
 * with one child holding the forward keyword token. Its attribute equations look up the
 * nonterminal's flow-type specs in the flow environment and pick the entry keyed "forward". That
 * entry's first component becomes the node's inhList base, and "forward" plus its second component
 * becomes the refList base. An errors piece reports when no such entry exists. The Prodleton and
 * Factory nested classes let runtime reflection and generic construction build instances from an
 * AST or from raw child values.
 */
package silver.compiler.definition.flow.syntax;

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

import silver.compiler.definition.core.TForward_kwd;
import silver.compiler.definition.flow.env.PgetFlowTypeSpecFor;
import silver.compiler.definition.type.NType;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Plookup;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * All per-attribute equations live in static arrays shared by every instance, so a node carries
 * only its origin and its single child.
 */
public final class PflowSpecForward extends NFlowSpecInh {
  /**
   * Index of the keyword child; getChild, getChildLazy and isChildDecorable switch on it.
   */
  public static final int i__G_0 = 0;
  public static final String[] childNames =
      new String[] { "_G_0" };

  /**
   * The one child's type entry is null, and the type is not recorded here; Factory.getType and
   * reify name it as Forward_kwd.
   */
  public static final String[] childTypes =
      new String[] { null };

  /**
   * The count comes from Init, and the local arrays below are sized by it, so these arrays cannot
   * be used before Init has set it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_syntax_flowSpecForward;
  public static final String[] occurs_local = new String[PflowSpecForward.num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy [NFlowSpecInh.num_syn_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy [NFlowSpecInh.num_inh_attrs];
  /**
   * One slot, for the one child; the inner array stays unassigned here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[PflowSpecForward.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PflowSpecForward.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PflowSpecForward.num_local_attrs];
  public static final boolean[] localIsForward = new boolean[PflowSpecForward.num_local_attrs];
  /**
   * The value -1 for the only child is matched by isChildDecorable returning false for it.
   */
  public static final int[] childInhContextTypeVars =
      new int[] { -1 };

  public static final int[] localInhContextTypeVars = new int[PflowSpecForward.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PflowSpecForward.num_local_attrs][];
  /**
   * May hold either the token itself or an unevaluated thunk; getChild__G_0 replaces it with the
   * evaluated value on first demand.
   */
  private Object childForwardKwd;

  /**
   * Primary constructor; every other constructor, duplicate, updateOriginInfo, reify and both
   * factories funnel through it.
   */
  public PflowSpecForward(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childForwardKwd) {
    super(origin, isUniqueInvocation);
    this.childForwardKwd = childForwardKwd;
  }
  /**
   * Shorthand that marks the invocation as not unique.
   */
  public PflowSpecForward(final NOriginInfo origin, final Object childForwardKwd) {
    this(origin, false, childForwardKwd);
  }
  /**
   * Shorthand with no origin information.
   */
  public PflowSpecForward(final boolean isUniqueInvocation, final Object childForwardKwd) {
    this(null, isUniqueInvocation, childForwardKwd);
  }
  /**
   * Shorthand with no origin and a non-unique invocation, as used by constructDirect.
   */
  public PflowSpecForward(final Object childForwardKwd) {
    this(null, childForwardKwd);
  }

  public final TForward_kwd getChild__G_0() {
    final TForward_kwd result;
    // Forces the stored value, which may still be a thunk, then casts it; a non-token value fails
    // here with a ClassCastException.
    result = ((TForward_kwd)(Util.<Object>demand(childForwardKwd)));
    // Caches the forced token so later reads skip re-evaluation.
    childForwardKwd = result;
    return result;
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Both branches return false, so no index ever yields a decorable child.
    switch(index) {
      case PflowSpecForward.i__G_0: return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
      case PflowSpecForward.i__G_0: return this.getChild__G_0();
      // Out-of-range indexes yield null rather than throwing.
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      // Returns the field as stored, which may still be an unevaluated thunk, unlike getChild.
      case PflowSpecForward.i__G_0: return this.childForwardKwd;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // There are no decoration sites for any child, so every index returns null.
    switch(index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    // Reads the shared static table, so the result is the same for every instance and is null for
    // any slot no equation filled.
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public common.Node evalUndecorate(final DecoratedNode context) {
    // The node holds no decorated children, so the node itself serves as its undecorated form.
    return this;
  }

  @Override
  public boolean hasForward() {
    // Callers must check this before evalForward, which throws for this production.
    return false;
  }

  @Override
  public common.Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores hasForward returning false.
    throw new SilverInternalError("Production silver:compiler:definition:flow:syntax:flowSpecForward erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }

  @Override
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return PflowSpecForward.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:flow:syntax:flowSpecForward";
  }

  @Override
  public NFlowSpecInh duplicate(final Node redex, final ConsCell ruleCtx) {
    NOriginInfo oi;
    if (null != redex) { oi = new PoriginAndRedexOriginInfo(this, redex, ruleCtx, Boolean.valueOf(true), ruleCtx, common.OriginsUtil.SET_AT_NEW_OIT); } else { oi = new PoriginOriginInfo(this, Boolean.valueOf(true), ruleCtx, common.OriginsUtil.SET_AT_NEW_OIT); }
    // Passes the raw child field, so an unforced thunk is shared with the copy rather than
    // evaluated.
    return new PflowSpecForward(oi, childForwardKwd);
  }
  @Override
  public NFlowSpecInh updateOriginInfo(NOriginInfo oi) {
    // Same child as this node, with only the origin replaced.
    return new PflowSpecForward(oi, childForwardKwd);
  }

  @Override
  public final TypeRep getType() {
    // A fresh type object on each call, naming the nonterminal this production builds.
    return new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInh");
  }

  /**
   * Fills the shared static attribute tables; it must run after Init has set the attribute indices
   * and before any instance is decorated.
   */
  static void initProductionAttributeDefinitions() {
    // Production silver:compiler:definition:flow:syntax:flowSpecForward attribute silver:langutil:unparse
    PflowSpecForward.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new StringCatter("forward"
        );
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv", Integer.valueOf(261), Integer.valueOf(16), Integer.valueOf(261), Integer.valueOf(25), Integer.valueOf(9436), Integer.valueOf(9445)); }
    };
    // Local "specs": all flow-type specs recorded for the nonterminal named by the inherited onNt
    // attribute.
    PflowSpecForward.localAttributes[Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_263_8_specs__ON__silver_compiler_definition_flow_syntax_flowSpecForward] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The type name is wrapped in a thunk, and flowEnv is passed lazily, so onNt is only
        // decorated and its typeName only read if PgetFlowTypeSpecFor demands it.
        return PgetFlowTypeSpecFor.invoke(new OriginContext(context.getNode(), null), new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return ((Decorable)(new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.inherited(Init.silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInh)))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type); }}), context.contextInheritedLazy(Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpecInh));
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv", Integer.valueOf(263), Integer.valueOf(50), Integer.valueOf(263), Integer.valueOf(100), Integer.valueOf(9500), Integer.valueOf(9550)); }
    };
    // Local "forwardSpec": the specs entry keyed by the string "forward", giving a Maybe of a
    // pair.
    PflowSpecForward.localAttributes[Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_264_8_forwardSpec__ON__silver_compiler_definition_flow_syntax_flowSpecForward] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Takes specs lazily, so the lookup forces specs only when forwardSpec itself is demanded;
        // string equality is supplied by the Eq String instance.
        return Plookup.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), new StringCatter("forward"
        ), context.localAsIsLazy(Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_263_8_specs__ON__silver_compiler_definition_flow_syntax_flowSpecForward));
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv", Integer.valueOf(264), Integer.valueOf(53), Integer.valueOf(264), Integer.valueOf(77), Integer.valueOf(9605), Integer.valueOf(9629)); }
    };
    // Collection attribute silver:langutil:errors to silver:compiler:definition:flow:syntax:FlowSpecInh
    if (PflowSpecForward.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] == null) PflowSpecForward.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
    ((CollectionAttribute)PflowSpecForward.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInh]).addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Pattern-matches forwardSpec. A just result contributes no errors, for example
        // just(pair(["env"], [])) gives an empty list. A nothing result contributes one error
        // built by PerrFromOrigin that names the nonterminal's type name. Any other node falls
        // through to matchFail, which raises the pattern-match error.
        return new Thunk<>(new Thunk.Evaluable<ConsCell>() { @Override public final ConsCell eval() { final Thunk<NMaybe> matchExpr = new Thunk<>(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe)context.localAsIs(Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_264_8_forwardSpec__ON__silver_compiler_definition_flow_syntax_flowSpecForward); }}); return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() { @Override public final ConsCell eval() { final Thunk<ConsCell> matchFail = new Thunk<>(new Thunk.Evaluable<ConsCell>() { @Override public final ConsCell eval() { return Util.<ConsCell> uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:syntax:FlowSpec.sv:267:4\n"
        ))); }}); return new PatternLazy<NMaybe, ConsCell>() { @Override public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) { final NMaybe scrutineeNode = (NMaybe)scrutineeIter; if (scrutineeNode instanceof Pjust) { final Thunk<NPair> p0 = new Thunk<>(new Thunk.Evaluable<NPair>() { @Override public final NPair eval() { return Util.<NPair> uncheckedCast(((Pjust)scrutineeNode).getChild__G_0()); }}); return (ConsCell)new Thunk<>(new Thunk.Evaluable<ConsCell>() { @Override public final ConsCell eval() { final Thunk<ConsCell> failInJust = new Thunk<>(new Thunk.Evaluable<ConsCell>() { @Override public final ConsCell eval() { return (ConsCell)matchFail.eval(); }}); return ConsCell.nil; }}).eval(); } if (scrutineeNode instanceof Pnothing) { return new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return new StringCatter(new StringCatter("to use the forward set for nonterminal "), new StringCatter((StringCatter)((Decorable)(new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.inherited(Init.silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInh)))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type), new StringCatter(" in a flow type, 'forward' must also have an explicit flow type"))); }})); }}), ConsCell.nil); } return (ConsCell)matchFail.eval(); }}.eval(context, (NMaybe)matchExpr.eval()); }}).eval(); }}).eval();
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv", Integer.valueOf(267), Integer.valueOf(4), Integer.valueOf(271), Integer.valueOf(7), Integer.valueOf(9654), Integer.valueOf(9875)); }
    });
    // Collection attribute silver:compiler:definition:flow:syntax:inhList to silver:compiler:definition:flow:syntax:FlowSpecInh
    if (PflowSpecForward.synthesizedAttributes[Init.silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] == null) PflowSpecForward.synthesizedAttributes[Init.silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = new CAinhList(Init.silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
    ((CollectionAttribute)PflowSpecForward.synthesizedAttributes[Init.silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Base of inhList: fromMaybe with a pair of two empty lists as the default, then the
        // pair's fst. For example, just(pair(["a"], ["b"])) gives ["a"], and nothing gives [].
        return Util.<Object> uncheckedCast(Util.<Afst> uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ppair(false, ConsCell.nil, ConsCell.nil), context.localAsIsLazy(Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_264_8_forwardSpec__ON__silver_compiler_definition_flow_syntax_flowSpecForward))).getAnno_silver_core_fst());
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv", Integer.valueOf(273), Integer.valueOf(17), Integer.valueOf(273), Integer.valueOf(53), Integer.valueOf(9897), Integer.valueOf(9933)); }
    });
    // Collection attribute silver:compiler:definition:flow:syntax:refList to silver:compiler:definition:flow:syntax:FlowSpecInh
    if (PflowSpecForward.synthesizedAttributes[Init.silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] == null) PflowSpecForward.synthesizedAttributes[Init.silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh] = new CArefList(Init.silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh);
    ((CollectionAttribute)PflowSpecForward.synthesizedAttributes[Init.silver_compiler_definition_flow_syntax_refList__ON__silver_compiler_definition_flow_syntax_FlowSpecInh]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Base of refList: "forward" consed onto the pair's snd, with the tail in a thunk. For
        // example, just(pair(["a"], ["b"])) gives ["forward", "b"], and nothing gives ["forward"].
        return new ConsCell(new StringCatter("forward"
        ), new Thunk<>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return Util.<Object> uncheckedCast(Util.<Asnd> uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ppair(false, ConsCell.nil, ConsCell.nil), context.localAsIsLazy(Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_264_8_forwardSpec__ON__silver_compiler_definition_flow_syntax_flowSpecForward))).getAnno_silver_core_snd()); }}));
      }

      @Override
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv", Integer.valueOf(274), Integer.valueOf(17), Integer.valueOf(274), Integer.valueOf(66), Integer.valueOf(9952), Integer.valueOf(10001)); }
    });
  }

  /**
   * Single shared Prodleton instance, returned by getProdleton for every node.
   */
  public static final RTTIManager.Prodleton<PflowSpecForward> prodleton = new Prodleton();
  /**
   * Runtime descriptor of this production, used to rebuild nodes from an AST and to report child
   * names, types and counts.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PflowSpecForward> {
    public Prodleton() { super(); }
    @Override
    public PflowSpecForward reify(final NAST origAST, final ConsCell annos, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationValues) {
      // The names and values arrays are expected to pair up one to one.
      assert(annotationNames.length == annotationValues.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInh");
      // Rejects a request whose expected type cannot unify with FlowSpecInh, before any child is
      // touched.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:syntax:flowSpecForward AST."
        );
      }
    
      // Exactly one child AST is accepted; any other count throws.
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:definition:flow:syntax:flowSpecForward expected 1 child(ren), but got "
         + childASTs.length + ".");
      }
    
      // Ensure we've been given exactly the annotations we need
      final String[] expectedAnnotationNames = new String[0];
      // The expected list is empty, so any annotation name at all makes reify fail.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:flow:syntax:flowSpecForward expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object childForwardKwd = null;
      try {
        // The one child is reified as a Forward_kwd token, with the same annos passed through.
        childForwardKwd = Reflection.reify(annos, new BaseTypeRep("silver:compiler:definition:core:Forward_kwd"), childASTs[0]);
      } catch(SilverException e) {
        // Wraps a child failure with the production name, child name, child count and index 0, so
        // the trace points to the keyword child.
        throw new ChildReifyTraceException("silver:compiler:definition:flow:syntax:flowSpecForward", "_G_0", 1, 0, e);
      }
    
      // The origin records the source AST and is tagged as set from reification.
      final PflowSpecForward result = new PflowSpecForward(new PoriginOriginInfo(origAST, Boolean.valueOf(true), annos, common.OriginsUtil.SET_FROM_REIFICATION_OIT), childForwardKwd);
      return result;
    }
  
    @Override
    public PflowSpecForward constructDirect(final Object[] childValues, final Object[] annoValues) {
      // Reads only childValues[0]; annoValues is ignored, since this production declares no
      // annotations.
      int c = 0;
      final Object childForwardKwd;
      childForwardKwd = childValues[c++];
      c = 0;
      // Built with no origin info and a non-unique invocation.
      final PflowSpecForward result = new PflowSpecForward(childForwardKwd);
      return result;
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:flow:syntax:flowSpecForward";
    }

    @Override
    public RTTIManager.Nonterminalton<NFlowSpecInh> getNonterminalton() {
      return NFlowSpecInh.nonterminalton;
    }
      
    @Override
    public String getTypeUnparse() { return "top::FlowSpecInh ::= 'forward' "; }

    /**
     * Returns occurs_inh, a field not declared in this class.
     */
    public String[] getOccursInh() { return PflowSpecForward.occurs_inh; }
    @Override
    public int getChildCount() { return 1; }
    @Override
    public int getAnnoCount() { return 0; }
    @Override
    public String[] getChildNames() { return PflowSpecForward.childNames; }
    @Override
    public String[] getChildTypes() { return PflowSpecForward.childTypes; }
    @Override
    public Lazy[][] getChildInheritedAttributes() { return PflowSpecForward.childInheritedAttributes; }
    
  }

  @Override
  public RTTIManager.Prodleton<PflowSpecForward> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NFlowSpecInh> factory = new Factory();

  // Factory for the class representing our production: silver:compiler:definition:flow:syntax:flowSpecForward.
  public static final class Factory extends NodeFactory<NFlowSpecInh> {
    public Factory() { super(); }
    @Override
    public final NFlowSpecInh invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes only children[0] and ignores annotations; origin info comes from the calling
      // context's construction origin.
      return new PflowSpecForward(originCtx.makeNewConstructionOrigin(true), children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Function type from one Forward_kwd argument to FlowSpecInh, with no named annotation
      // parameters.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Forward_kwd")), new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInh"));
    }
    @Override
    public final String toString() { return "silver:compiler:definition:flow:syntax:flowSpecForward"; }
  }

}
