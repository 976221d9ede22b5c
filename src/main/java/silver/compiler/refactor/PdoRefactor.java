/*
 * A driver action node with two children: the decorated command-line arguments and a list of
 * decorated root specs. Its run attribute builds an IO action that prints "Applying Refactoring."
 * and then applies the refactor-spec function to each root spec in turn, yielding 0. Its attribute
 * tables are static and shared by all instances. initProductionAttributeDefinitions fills the run
 * and order slots, and the accessors read those tables by index. Children are held as thunks until
 * first read, then replaced by their values. The nested Prodleton rebuilds a node from an AST
 * after checking its type, child count and annotations, and Factory builds one from a children
 * array.
 */
package silver.compiler.refactor;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.driver.util.NDriverAction;
import silver.core.Isilver_core_Applicative_silver_core_IO;
import silver.core.Isilver_core_Apply_silver_core_IO;
import silver.core.Isilver_core_Functor_silver_core_IO;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Peprintln;
import silver.core.Ploc;
import silver.core.Ptraverse_;

public final class PdoRefactor extends NDriverAction {
  /**
   * Child positions used by getChild, getChildLazy and the reify error messages.
   */
  public static final int i_a = 0;
  public static final int i_specs = 1;
  public static final String[] childNames = {"a", "specs"};
  /**
   * No declared type string is recorded for either child.
   */
  public static final String[] childTypes = {null, null};
  /**
   * Count of locals taken from the grammar's Init class. Every per-local array below is sized by
   * it, so any key passed to the local accessors must be below this count.
   */
  public static final int num_local_attrs = silver.compiler.refactor.Init.count_local__ON__silver_compiler_refactor_doRefactor;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized-attribute number. Only the slots set in
   * initProductionAttributeDefinitions hold equations; every other slot stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child. The rows are not set in this class, so they stay null unless filled
   * elsewhere.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child holds either a pending thunk or, once its getter has run, the demanded value.
   */
  private Object a;
  private Object specs;

  /**
   * Full constructor: the three shorter ones below all delegate here, passing null for origin and
   * false for isUniqueInvocation where those are omitted.
   */
  public  PdoRefactor(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a, final Object specs) {
    super(isUniqueInvocation);
    this.a = a;
    this.specs = specs;
  }

  public  PdoRefactor(final NOriginInfo origin, final Object a, final Object specs) {
    this(origin, false, a, specs);
  }

  public  PdoRefactor(final boolean isUniqueInvocation, final Object a, final Object specs) {
    this(null, isUniqueInvocation, a, specs);
  }

  public  PdoRefactor(final Object a, final Object specs) {
    this(null, a, specs);
  }

  /**
   * Demands the child once and stores the value back into the field, so later calls and
   * getChildLazy return it without re-evaluating. A value of the wrong type fails the cast here.
   */
  public final DecoratedNode getChild_a() {
    DecoratedNode result = (DecoratedNode) Util.demand(a);
    a = result;  // Overwrite the Thunk
    return result;
  }

  /**
   * Same caching as getChild_a; the result is the list of decorated root specs.
   */
  public final ConsCell getChild_specs() {
    ConsCell result = (ConsCell) Util.demand(specs);
    specs = result;  // Overwrite the Thunk
    return result;
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0:
        return false;
      case 1:
        return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return getChild_a();
      case 1:
        return getChild_specs();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return a;
      case 1:
        return specs;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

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

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:refactor:doRefactor erroneously claimed to forward");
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

  @Override
  public String getName() {
    return "silver:compiler:refactor:doRefactor";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:driver:util:DriverAction");
  }

  /**
   * Installs the equations into the shared static table. This must run before any node's run or
   * order attribute is demanded, or getSynthesized returns a null slot.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_run__ON__silver_compiler_driver_util_DriverAction] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // run = ap(map(lambda, eprintln(...)), traverse_(refactorSpec, specs)). Mapping the lambda
        // over the print action gives an IO holding a function that ignores its Unit argument and
        // returns 0. ap then applies that function to the Unit produced by the traversal. With
        // IO's applicative, the print happens before the traversal, and the final action returns
        // 0.
        return new Isilver_core_Apply_silver_core_IO().getMember_ap().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            return new Isilver_core_Functor_silver_core_IO().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NodeFactory<Integer>>() {

              @Override
              public final NodeFactory<Integer> invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
                // The inner function ignores its Unit argument, so the result is always 0,
                // whatever the traversal did.
                return new NodeFactory<Integer>() {

                  @Override
                  public final Integer invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
                    return 0;
                  }

                  @Override
                  public final TypeRep getType() {
                    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("Integer"));
                  }

                  @Override
                  public final String toString() {
                    return "lambda at silver:compiler:refactor:BuildProcess.sv:62:4";
                  }

                };
              }

              @Override
              public final TypeRep getType() {
                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:core:Unit")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("Integer")));
              }

              @Override
              public final String toString() {
                return "lambda at silver:compiler:refactor:BuildProcess.sv:62:4";
              }

            }, new Thunk<>(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                return Peprintln.invoke(new OriginContext(context.getNode(), null), new StringCatter("Applying Refactoring."));
              }

            })}, null);
          }

        }), new Thunk<>(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            // traverse_ runs the refactor-spec function over the specs child in list order inside
            // IO and discards the results. The child is passed lazily, so it is demanded only when
            // the traversal needs it.
            return Util.<Object>uncheckedCast(
                Ptraverse_.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Applicative_silver_core_IO(), PrefactorSpec.factory, context.childAsIsLazy(PdoRefactor.i_specs)));
          }

        })}, null);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/refactor/BuildProcess.sv", Integer.valueOf(61), Integer.valueOf(12), Integer.valueOf(65), Integer.valueOf(3), Integer.valueOf(1619), Integer.valueOf(1716));
      }

    };
    synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The order attribute is the constant 4, independent of both children.
        return (Integer) 4;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/refactor/BuildProcess.sv", Integer.valueOf(66), Integer.valueOf(14), Integer.valueOf(66), Integer.valueOf(15), Integer.valueOf(1732), Integer.valueOf(1733));
      }

    };
  }

  public static final RTTIManager.Prodleton<PdoRefactor> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PdoRefactor> {
    public Prodleton() {}
    @Override
    public PdoRefactor reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
      // A Java assert, checked only when assertions are enabled.
      assert(annoNames.length == annoASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:DriverAction");
      // The requested result type must unify with DriverAction; otherwise the AST cannot describe
      // this node and reify fails.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:refactor:doRefactor AST.");
      }
      // Exactly two child ASTs are required, matched by position to a and specs.
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:refactor:doRefactor expected 2 child(ren), but got " + childASTs.length + ".");
      } else {
        String[] expectedAnnoNames = {};
        // The production takes no annotations, so any annotation name makes reify fail.
        if (!Arrays.equals(annoNames, expectedAnnoNames)) {
          throw new SilverError("Production silver:compiler:refactor:doRefactor expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
        }
        Object a = null;
        Object specs;
        // Each child is reified against its declared type. A failure is rethrown naming the child
        // and its index, so the bad subtree can be located.
        try {
          a = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:util:cmdargs:CmdArgs")), childASTs[0]);
          specs = null;
        } catch (SilverException se) {
          throw new ChildReifyTraceException("silver:compiler:refactor:doRefactor", "a", 2, i_a, se);
        }
        try {
          specs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), childASTs[1]);
        } catch (SilverException se) {
          throw new ChildReifyTraceException("silver:compiler:refactor:doRefactor", "specs", 2, i_specs, se);
        }
        return new PdoRefactor(a, specs);
      }
    }
    @Override
    public PdoRefactor constructDirect(final Object[] children, final Object[] annotations) {
      int i = 0;
      Object a = children[i];
      i++;
      Object specs = children[i];
      i++;

      i = 0;

      return new PdoRefactor(a, specs);
    }
    @Override
    public String getName() {
      return "silver:compiler:refactor:doRefactor";
    }
    @Override
    public RTTIManager.Nonterminalton<NDriverAction> getNonterminalton() {
      return NDriverAction.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Signature text reported for this production.
      return "top::DriverAction ::= a::Decorated CmdArgs specs::[Decorated RootSpec] ";
    }
    @Override
    public int getChildCount() {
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

  @Override
  public RTTIManager.Prodleton<PdoRefactor> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory that lets the production be used as a function value; it takes the two children
   * in order without evaluating them.
   */
  public static final NodeFactory<NDriverAction> factory = new Factory();
  public static final class Factory extends NodeFactory<NDriverAction> {
    public Factory() {}
    @Override
    public final NDriverAction invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PdoRefactor(
                        children[0],
                        children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Function type with two arguments, a decorated CmdArgs and a list of decorated RootSpec,
      // returning DriverAction.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new BaseTypeRep("silver:compiler:driver:util:DriverAction"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:refactor:doRefactor";
    }
  }

}
