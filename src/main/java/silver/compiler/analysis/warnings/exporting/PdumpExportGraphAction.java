/*
 * Defines a tree node for a driver action whose single child, specs, is a list of decorated
 * RootSpec values. Its run attribute builds an IO action that prints "Generating export graph" and
 * writes exports.dot, holding "digraph exports {", the text from PgenerateDotExportGraph for
 * specs, and a closing brace. The static arrays hold per-node attribute definitions and are filled
 * in by initProductionAttributeDefinitions. Nodes can be built three ways: through the
 * constructors, through the Factory, or from an AST through the Prodleton's reify, which checks
 * the shape before building.
 */
package silver.compiler.analysis.warnings.exporting;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.Thunk.Evaluable;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.driver.util.NDriverAction;
import silver.core.Isilver_core_Apply_silver_core_IO;
import silver.core.Isilver_core_Functor_silver_core_IO;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Peprintln;
import silver.core.Ploc;
import silver.core.PwriteFile;

public final class PdumpExportGraphAction extends NDriverAction {

  public static final int i_specs = 0;
  public static final String[] childNames = new String[]{"specs"};
  public static final String[] childTypes = new String[]{null};
  /**
   * The local-attribute arrays below are all sized by this count, so every key passed to the local
   * getters must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_warnings_exporting_dumpExportGraphAction;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NDriverAction.num_syn_attrs];
  /**
   * Has one slot because the production has exactly one child, specs, at index i_specs.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDriverAction.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Holds one entry for the single child; -1 is its only value here.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Starts as whatever the caller passed, often an unevaluated thunk, and is replaced by the
   * forced ConsCell on the first getChild_specs call.
   */
  private Object specs;

  /**
   * The others delegate here with isUniqueInvocation false and/or a null origin; only
   * isUniqueInvocation reaches the superclass.
   */
  public PdumpExportGraphAction(final NOriginInfo origin, final boolean isUniqueInvocation, final Object specs) {
    super(isUniqueInvocation);
    this.specs = specs;
  }
  public PdumpExportGraphAction(final NOriginInfo origin, final Object specs) {
    this(origin, false, specs);
  }

  public PdumpExportGraphAction(final boolean isUniqueInvocation, final Object specs) {
    this(null /* no specified origin */, isUniqueInvocation, specs);
  }
  public PdumpExportGraphAction(final Object specs) {
    this(null /* no specified origin */, specs);
  }

  /**
   * Util.demand forces the stored value, and writing it back into specs means later calls and
   * getChildLazy see the evaluated list instead of re-running the thunk.
   */
  public final ConsCell getChild_specs() {
    final ConsCell undecorated = (ConsCell)Util.demand(specs);
    specs = undecorated;
    return undecorated;
  }

  /**
   * Both branches return false, so no index, valid or not, is reported as decorable.
   */
  @Override public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0 : return false;
      default: return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_specs();
      default: return null;
    }
  }

  /**
   * Unlike getChild, returns the field without forcing it, so the child may still be a thunk if
   * getChild_specs has not run.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return specs;
      default: return null;
    }
  }

  /**
   * Has no case for index 0, so it returns null for every index.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Reads the static table, so every instance shares the same definitions; slots not filled by
   * initProductionAttributeDefinitions are null.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Undecorating yields this same node, since it keeps no per-decoration state.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) { return this; }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if a caller ignores hasForward, which always returns false here.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + "silver:compiler:analysis:warnings:exporting:dumpExportGraphAction" + " erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:analysis:warnings:exporting:dumpExportGraphAction";
  }

  /**
   * Reports the nonterminal type DriverAction rather than a type of its own, matching the type
   * reify unifies against.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:driver:util:DriverAction");
  }

  /**
   * Must run before any node's run or order attribute is demanded, or getSynthesized returns null
   * for those indices.
   */
  static void initProductionAttributeDefinitions() {
    // Every Lazy evaluated here reads context.getNode() only to build OriginContext values; the
    // child itself comes through context.childAsIsLazy(0).
    synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_run__ON__silver_compiler_driver_util_DriverAction] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Functor map over the eprintln IO turns its result into a function that ignores its Unit
        // argument and returns 0. Apply ap then pairs that with the writeFile IO, so the final
        // action yields 0. The file body is built lazily as "digraph exports {\n" appended to (the
        // dot text for the child list appended to "}").
        return new Isilver_core_Apply_silver_core_IO().getMember_ap().invoke(new OriginContext(context.getNode(),null), new Object[]{new Thunk<Object>(new Evaluable<Object>() { @Override public final Object eval() { return new Isilver_core_Functor_silver_core_IO().getMember_map().invoke(new OriginContext(context.getNode(),null), new Object[]{new NodeFactory<NodeFactory<Integer>>() { @Override public final NodeFactory<Integer> invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new NodeFactory<Integer>() { @Override public final Integer invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return 0;}@Override public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("Integer"));}@Override public final String toString() { return "lambda at silver:compiler:analysis:warnings:exporting:Graph.sv:68:4";}};}@Override public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:Unit")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("Integer")));}@Override public final String toString() { return "lambda at silver:compiler:analysis:warnings:exporting:Graph.sv:68:4";}}, new Thunk(new Evaluable<Object>() { @Override public final Object eval() { return Peprintln.invoke(new OriginContext(context.getNode(),null), new StringCatter("Generating export graph")); }})}, null); }}), new PwriteFile(false, new StringCatter("exports.dot"), new Thunk(new Evaluable<Object>() { @Override public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[]{new StringCatter("digraph exports {\n"), new Thunk<Object>(new Evaluable<Object>() { @Override public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[]{new Thunk<Object>(new Evaluable<Object>() { @Override public final Object eval() { return PgenerateDotExportGraph.invoke(new OriginContext(context.getNode(),null), context.childAsIsLazy(0)); }}), new StringCatter("}")}, null); }})}, null); }}))}, null);
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/analysis/warnings/exporting/Graph.sv", Integer.valueOf(67), Integer.valueOf(12), Integer.valueOf(71), Integer.valueOf(3), Integer.valueOf(1938), Integer.valueOf(2094)); }
    };
    // The order attribute is the constant 0 for this action.
    synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return 0;
      }
      public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/analysis/warnings/exporting/Graph.sv", Integer.valueOf(73), Integer.valueOf(14), Integer.valueOf(73), Integer.valueOf(15), Integer.valueOf(2111), Integer.valueOf(2112)); }
    };
  }

  /**
   * One shared instance, returned by getProdleton, gives runtime reflection access to this
   * production.
   */
  public static final RTTIManager.Prodleton<PdumpExportGraphAction> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PdumpExportGraphAction> {
    @Override
    public PdumpExportGraphAction reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Each annotation name must line up with one AST; this holds whenever assertions are
      // enabled.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:DriverAction");
      // Unify fails when the requested result type is not DriverAction, so the AST cannot be
      // rebuilt as some other nonterminal.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:analysis:warnings:exporting:dumpExportGraphAction" + " AST.");

      // For example, an AST with zero or two children is rejected here before any child is
      // reified.
      if (childASTs.length != 1)
        throw new SilverError("Production " + "silver:compiler:analysis:warnings:exporting:dumpExportGraphAction" + " expected " + (1) + " child(ren), but got " + childASTs.length + ".");

      final String[] expectedAnnotationNames = new String[]{};
      // The expected list is empty, so any annotation name at all makes the arrays unequal and
      // raises the error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production " + "silver:compiler:analysis:warnings:exporting:dumpExportGraphAction" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      Object specs = null;
      try {
        // The child is reified at type [Decorated RootSpec], the same type the Factory declares
        // for its argument.
        specs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), childASTs[0]);
      } catch (SilverException e) {
        // Wraps the failure with the production name, child name, child count 1 and index 0, so
        // the trace shows which child failed.
        throw new ChildReifyTraceException("silver:compiler:analysis:warnings:exporting:dumpExportGraphAction", "specs", 1, 0, e);
      }
      return new PdumpExportGraphAction(specs);
    }
    @Override
    public PdumpExportGraphAction constructDirect(final Object[] children, final Object[] annos) {
      // The counter walks children in order; with one child it reads index 0, then resets because
      // there are no annotations to read.
      int counter = 0;
      final Object specs = children[counter];
      counter++;
      counter = 0;
      return new PdumpExportGraphAction(specs);
    }
    @Override
    public String getName() {
      return "silver:compiler:analysis:warnings:exporting:dumpExportGraphAction";
    }
    @Override
    public RTTIManager.Nonterminalton<NDriverAction> getNonterminalton() {
      return NDriverAction.nonterminalton;
    }
    /**
     * Shows the production's signature: a DriverAction built from a specs list of decorated
     * RootSpec.
     */
    @Override
    public String getTypeUnparse() {
      return "top::DriverAction ::= specs::[Decorated RootSpec] ";
    }
    @Override
    public int getChildCount() {
      return 1;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh(){ return occurs_inh; }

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
  };

  @Override
  public RTTIManager.Prodleton<PdumpExportGraphAction> getProdleton() {
    return prodleton;
  }

  /**
   * The shared factory lets callers build the node as a function value of one argument without
   * naming this class.
   */
  public static final NodeFactory<NDriverAction> factory = new Factory();

  public static final class Factory extends NodeFactory<NDriverAction> {
    @Override
    public final NDriverAction invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Reads children[0] as specs and ignores originCtx and annotations, so the array must hold
      // at least one element.
      return new PdumpExportGraphAction(children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes a one-argument function from [Decorated RootSpec] to DriverAction, with no named
      // arguments.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new BaseTypeRep("silver:compiler:driver:util:DriverAction"));
    }

    @Override
    public final String toString() {
      // Prints as the production's full name, the same string getName returns.
      return "silver:compiler:analysis:warnings:exporting:dumpExportGraphAction";
    }
  };

}
