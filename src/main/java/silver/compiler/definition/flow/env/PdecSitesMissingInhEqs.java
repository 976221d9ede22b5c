/*
 * Builds a list of (decoration site, missing names) pairs from a tree map held in a local
 * attribute, keeping only sites whose lookup is non-empty and skipping the alwaysDec site. The
 * static invoke creates a node from the five arguments and decorates it, which gives access to
 * that local map. It then flat-maps a lambda over the map's keys, with alwaysDec removed, and
 * concatenates the one-element or empty lists the lambda returns. The child getters force each
 * argument only when it is first read and store the forced value back in its field. Factory lets
 * generic callers apply the function from an argument array.
 */
package silver.compiler.definition.flow.env;

import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.OriginContext;
import common.PatternLazy;

import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.flow.ast.NVertexType;

/**
 * Function node with five positional children, indexed by the i_ constants, and a set of local
 * attributes. All the local-attribute tables are static, so every instance shares them and reaches
 * them by local index.
 */
public final class PdecSitesMissingInhEqs extends FunctionNode {
public static final int i_prodName = 0;
public static final int i_vt = 1;
public static final int i_attrNames = 2;
public static final int i_flowEnv = 3;
public static final int i_realEnv = 4;
/**
 * Local count comes from Init. It sizes every per-local array below, so getNumberOfLocalAttrs and
 * the key-indexed accessors agree on the same range.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_decSitesMissingInhEqs;
  /**
   * Names of the locals by index, returned by getNameOfLocalAttr; nothing in this class fills the
   * slots.
   */
  public static final String occurs_local[] = new String[num_local_attrs];
/**
 * One slot per child (five). The inner arrays are not allocated here, so
 * getChildInheritedAttributes returns whatever has been stored, possibly null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * Holds -1 for each of the five children.
 */
public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field starts as whatever the caller passed, possibly an unevaluated thunk, and is
   * overwritten with the forced value once its getter runs.
   */
  private Object child_prodName;
  private Object child_vt;
  private Object child_attrNames;
  private Object child_flowEnv;
  private Object child_realEnv;
/**
 * Stores the arguments as given without forcing them, so an argument that is never read is never
 * evaluated.
 */
public PdecSitesMissingInhEqs(final Object c_prodName, final Object c_vt, final Object c_attrNames, final Object c_flowEnv, final Object c_realEnv) {
    super();
    this.child_prodName = c_prodName;
    this.child_vt = c_vt;
    this.child_attrNames = c_attrNames;
    this.child_flowEnv = c_flowEnv;
    this.child_realEnv = c_realEnv;
  }
  public final common.StringCatter getChild_prodName() {
    // demand forces a possibly lazy value. Writing the result back means later calls return it
    // directly instead of forcing again.
    common.StringCatter tmp = (common.StringCatter) common.Util.demand(child_prodName);
    child_prodName = tmp;
    return tmp;
  }
  public final NVertexType getChild_vt() {
    NVertexType tmp = (NVertexType) common.Util.demand(child_vt);
    child_vt = tmp;
    return tmp;
  }
  public final common.ConsCell getChild_attrNames() {
    common.ConsCell tmp = (common.ConsCell) common.Util.demand(child_attrNames);
    child_attrNames = tmp;
    return tmp;
  }
  public final NFlowEnv getChild_flowEnv() {
    NFlowEnv tmp = (NFlowEnv) common.Util.demand(child_flowEnv);
    child_flowEnv = tmp;
    return tmp;
  }
  public final NEnv getChild_realEnv() {
    NEnv tmp = (NEnv) common.Util.demand(child_realEnv);
    child_realEnv = tmp;
    return tmp;
  }
  /**
   * Every index, including out-of-range ones, reports the child as not decorable.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0:
        return false;
      case 1:
        return false;
      case 2:
        return false;
      case 3:
        return false;
      case 4:
        return false;
      default:
        return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild_prodName();
      case 1:
        return this.getChild_vt();
      case 2:
        return this.getChild_attrNames();
      case 3:
        return this.getChild_flowEnv();
      case 4:
        return this.getChild_realEnv();
      default:
        return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.child_prodName;
      case 1:
        return this.child_vt;
      case 2:
        return this.child_attrNames;
      case 3:
        return this.child_flowEnv;
      case 4:
        return this.child_realEnv;
      default:
        return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 5;
  }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    // key must be a valid local index, below num_local_attrs, or the array access throws.
    return localInheritedAttributes[key];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public common.Lazy getLocalDecSite(final int key) {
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
    return "silver:compiler:definition:flow:env:decSitesMissingInhEqs";
  }
  public static final common.NodeFactory<common.ConsCell> factory = new Factory();
  public static final class Factory extends common.NodeFactory<common.ConsCell> {
    public Factory() { super(); }
    @Override
    public final common.ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PdecSitesMissingInhEqs.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Curried type: String, VertexType, list of String, FlowEnv and Env, returning a list of
      // pairs of DecSiteTree and list of String.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new FunctionTypeRep(5, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")))));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:env:decSitesMissingInhEqs";
    }
  }
  public static common.ConsCell invoke(final OriginContext originCtx, final Object c_prodName, final Object c_vt, final Object c_attrNames, final Object c_flowEnv, final Object c_realEnv) {
    try {
      // Decorating is what lets localAsIsLazy read the local tree map below. The same context is
      // captured by every lambda call.
      final DecoratedNode context = new PdecSitesMissingInhEqs(c_prodName, c_vt, c_attrNames, c_flowEnv, c_realEnv).decorate(originCtx);
      // flatMap with the list Plus monoid concatenates the per-key results. For example, keys
      // [alwaysDec, s1, s2], where s1 looks up to an empty list and s2 to a non-empty one, give
      // [(s2, lookup of s2)].
      return (common.ConsCell)common.Util.uncheckedCast( silver.core.PflatMap.invoke(originCtx, new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), 
        new common.NodeFactory<common.ConsCell>() {
          @Override
          public final common.ConsCell invoke(final OriginContext originCtx, final Object[] lambda_125359_args, final Object[] namedNotApplicable) {
             
            return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
              @Override
              public final common.ConsCell eval() {
                // Looks up the current key, argument 0, in the local map. This thunk is both the
                // scrutinee of the match and the second element of the emitted pair.
                final common.Thunk<common.ConsCell> __SV_LOCAL_27333___match_expr_27334 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                  @Override
                  public final common.ConsCell eval() {
                    return  silver.util.treemap.Plookup.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        // Argument 0 is the DecSiteTree key handed in by flatMap.
                        return common.Util.demandIndex(lambda_125359_args, 0);
                      }
                    }), context.localAsIsLazy(Init.silver_compiler_definition_flow_env_DecSites_sv_191_8_resolved__ON__silver_compiler_definition_flow_env_decSitesMissingInhEqs));
                  }
                });
                return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                  @Override
                  public final common.ConsCell eval() {
                    // Any non-empty lookup result pairs the decoration site with its missing attribute names
                    final common.Thunk<common.ConsCell> __SV_LOCAL_27350___match_fail_27351 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                      @Override
                      public final common.ConsCell eval() {
                        return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                          @Override
                          public final common.ConsCell eval() {
                            new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                              @Override
                              public final common.ConsCell eval() {
                                return (common.ConsCell)common.Util.uncheckedCast( silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:DecSites.sv:194:4\n")));
                              }
                            });
                            // Produces the single-element list for a key whose lookup is
                            // non-empty.
                            return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                              @Override
                              public final common.ConsCell eval() {
                                final common.Thunk<common.ConsCell> __SV_LOCAL_27344_missing = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                  @Override
                                  public final common.ConsCell eval() {
                                    return __SV_LOCAL_27333___match_expr_27334.eval();
                                  }
                                });
                                // The pair's first element re-reads the key lazily, and the second
                                // element is the whole lookup result, not a single name.
                                return new common.ConsCell(new silver.core.Ppair(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    return common.Util.demandIndex(lambda_125359_args, 0);
                                  }
                                }), __SV_LOCAL_27344_missing), common.ConsCell.nil);
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Empty lookup gives nil, so flatMap contributes nothing for that key. Any
                    // other result falls to the branch held in the oddly named match_fail thunk,
                    // which builds the pair.
                    return new PatternLazy<common.ConsCell, common.ConsCell>() {
                      @Override
                      public final common.ConsCell eval(final DecoratedNode context, final common.ConsCell scrutineeIter) {
                        final common.ConsCell scrutinee = scrutineeIter;
                        if (scrutinee.nil()) {
                        return common.ConsCell.nil;}
                        else {
                          return __SV_LOCAL_27350___match_fail_27351.eval();
                        }
                      }
                    }.eval(context, __SV_LOCAL_27333___match_expr_27334.eval());
                  }
                }).eval();
              }
            }).eval();
          }
          @Override
          public final common.TypeRep getType() {
            // One-argument function type, from DecSiteTree to a list of pairs, matching what
            // flatMap expects per element.
            return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")))));
          }
          @Override
          public final String toString() {
            // Used as the lambda's printable name, for example in traces.
            return "lambda at silver:compiler:definition:flow:env:DecSites.sv:193:17";
          }
        }, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Takes the keys of the same local map and uses the DecSiteTree Eq instance to remove
            // alwaysDec from them. As a result, alwaysDec never reaches the lambda and never
            // appears in the output.
            return  silver.core.Premove.invoke(originCtx, new silver.compiler.definition.flow.ast.Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree(), new silver.compiler.definition.flow.ast.PalwaysDec(false), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return  silver.util.treemap.Pkeys.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_definition_flow_env_DecSites_sv_191_8_resolved__ON__silver_compiler_definition_flow_env_decSitesMissingInhEqs));
              }
            }));
          }
        })));
      } catch (Throwable __t) {
        // Any throwable from building, decorating or evaluating is wrapped with this function's
        // name, so the failure trace shows where it happened.
        throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:env:decSitesMissingInhEqs", __t);
      }
    }
}
