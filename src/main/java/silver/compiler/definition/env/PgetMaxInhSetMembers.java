/*
 * Computes, for a type, a pair made of an optional list of strings and a list of type variables,
 * by pattern matching on the decorated type and following its forwards until a case matches. An
 * inherited-set type yields its own list, a variable type yields an empty list, and a skolem
 * already in the seen list yields nothing. Any other type, including a skolem not in seen, falls
 * to a default that merges the pairs in the local recurse attribute: present lists are intersected
 * and sorted, and the type's free variables are unioned with every second component. Callers reach
 * it through the static invoke or the Factory, and each call decorates a fresh node.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_TyVar;
import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PinhSetType;
import silver.compiler.definition.type.PskolemType;
import silver.compiler.definition.type.PvarType;
import silver.core.Isilver_core_Alt_silver_core_Maybe;
import silver.core.Isilver_core_Apply_silver_core_Maybe;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Functor_silver_core_Maybe;
import silver.core.Isilver_core_Ord_String;
import silver.core.Isilver_core_Plus_silver_core_Maybe;
import silver.core.NMaybe;
import silver.core.NPair;
import silver.core.Pcontains;
import silver.core.Perror;
import silver.core.Pfoldr;
import silver.core.Pintersect;
import silver.core.Pjust;
import silver.core.Plift2;
import silver.core.Pnothing;
import silver.core.Ppair;
import silver.core.Psort;
import silver.core.Punions;

/**
 * Holds the three arguments as children so that decoration can give the type child inherited
 * attributes and can evaluate the local recurse attribute against this node.
 */
public final class PgetMaxInhSetMembers extends FunctionNode {
  /**
   * Child slot indices, in the same order that getChild, getChildLazy and the Factory use.
   */
  public static final int i_seen = 0;
  public static final int i_t = 1;
  public static final int i_e = 2;
  /**
   * The local-attribute count comes from the package Init and sizes every per-local array below.
   */
  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_getMaxInhSetMembers;
  public static final String[] occurs_local = new String [num_local_attrs];
  /**
   * Only slot 1, the type child, gets an inherited-attribute array, sized to NType's inherited
   * attribute count. This matches isChildDecorable, which reports index 1 alone as decorable.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static { childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs]; }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * One entry per child, each -1.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * A shared factory, so callers can pass this function as a value.
   */
  public static final NodeFactory<NPair> factory = new Factory();
  
  private Object child_seen;
  /**
   * Util.demand forces the stored value if it is still lazy, and the result is written back so
   * later calls skip the forcing step.
   */
  public final ConsCell getChild_seen() {
    ConsCell undecorated = (ConsCell)Util.demand(child_seen);
    child_seen = undecorated;
    return undecorated;
  }
  private Object child_t;
  public final NType getChild_t() {
    NType undecorated = (NType)Util.demand(child_t);
    child_t = undecorated;
    return undecorated;
  }
  private Object child_e;
  public final NEnv getChild_e() {
    NEnv undecorated = (NEnv)Util.demand(child_e);
    child_e = undecorated;
    return undecorated;
  }
  
  /**
   * Children are stored exactly as given and may be unevaluated thunks until first demanded.
   */
  public PgetMaxInhSetMembers(final Object c_seen, final Object c_t, final Object c_e) {
    super();
    this.child_seen = c_seen;
    this.child_t = c_t;
    this.child_e = c_e;
  }
  
  @Override
  public boolean isChildDecorable(final int index) {
    // Seen and env are read as plain values. Only the type child is decorated, because the match
    // and freeVariables need its decorated form.
    switch(index) {
      case 0: return false;
      case 1: return true;
      case 2: return false;
      default: return false;
    }
  }
  
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_seen();
      case 1: return getChild_t();
      case 2: return getChild_e();
      default: return null;
    }
  }
  
  /**
   * Returns the stored object without forcing it, unlike getChild.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_seen;
      case 1: return child_t;
      case 2: return child_e;
      default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch(index) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return (Lazy[])localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return (Lazy[])childInheritedAttributes[key];
  }
  @Override
  public boolean isLocalDecorable(final int key) {
    return (boolean)localDecorable[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return (Lazy)localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
    return (Lazy)localDecSites[key];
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
    return "silver:compiler:definition:env:getMaxInhSetMembers";
  }
  /**
   * Builds and decorates a node, then evaluates the match on its type child at once. The pair's
   * components stay lazy thunks until the caller demands them.
   */
  public static NPair invoke(final OriginContext originCtx, final Object child_seen, final Object child_t, final Object child_e) {
    try {
      // Decoration supplies context, which gives childDecorated(1), the freeVariables synthesized
      // on child 1, and the local recurse list read by the default branch.
      final DecoratedNode context = new PgetMaxInhSetMembers(child_seen, child_t, child_e).decorate(originCtx);
      return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() { 
      return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() { 
      // matchFail is the default result shared by two paths: a skolem not found in seen, and a
      // forwarding chain that ends without any case matching.
      final Thunk<NPair> matchFail = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {
        return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() { 
        new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() { 
  return (NPair)Util.<NPair>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:env:Env.sv:339:4\n")));} });
  // First component: the first element of each recurse pair is folded right, starting from empty
  // (nothing), with the lambda below, and the result is sorted if present. For example,
  // [just(["b","a"]), nothing, just(["a","c"])] folds to just(["a","c"]), then to just(["a","c"]),
  // then to the intersection just(["a"]). An all-nothing or empty recurse list gives nothing.
  // Second component: the type's freeVariables unioned with every recurse pair's second element.
  return
  new Ppair(false,
            new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return
            new Isilver_core_Functor_silver_core_Maybe().getMember_map().invoke(originCtx, new Object[] {Psort.getFactory(new Isilver_core_Ord_String()), 
            new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (Object)Util.<Object>uncheckedCast(
            Pfoldr.invoke(originCtx, new NodeFactory<NMaybe>() {
              // Intersects both sets when both are present, otherwise keeps whichever one exists
              public final NMaybe invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) { return
            (NMaybe)(new Isilver_core_Alt_silver_core_Maybe().getMember_alt().invoke(originCtx, new Object[] {
            
            new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return
            Util.uncheckedCast(Plift2.invoke(originCtx, new Isilver_core_Apply_silver_core_Maybe(),
                                             Pintersect.getFactory(new Isilver_core_Eq_String()),
                                             
                                             new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return
                                             Util.demandIndex(lambdaArgs, 0); }
                                             }),
                                             
                                             new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return
                                             Util.demandIndex(lambdaArgs, 1); }
                                             })
                                             ));
                                             }
                                             }),
             
            new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return
            new Isilver_core_Alt_silver_core_Maybe().getMember_alt().invoke(originCtx, new Object[] {
              
              new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return
              Util.<Object>demandIndex(lambdaArgs, 0); }
              }),
              
              new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return
              Util.<Object>demandIndex(lambdaArgs, 1); }
              })
              }, null);
              }
              })
            }, null));
            }
            // The lambda's runtime type is Maybe [String] -> Maybe [String] -> Maybe [String],
            // matching the fold's element and accumulator.
            @Override
            public final TypeRep getType() {
              return
              new AppTypeRep(
                new AppTypeRep(
                  new AppTypeRep(
                    new FunctionTypeRep(
                      2,
                      new String[] {}),
                    new AppTypeRep(
                      new BaseTypeRep(
                        "silver:core:Maybe"),
                      new AppTypeRep(
                        new BaseTypeRep(
                          "[]"),
                        new BaseTypeRep(
                          "String")))),
                  new AppTypeRep(
                    new BaseTypeRep(
                      "silver:core:Maybe"),
                    new AppTypeRep(
                      new BaseTypeRep(
                        "[]"),
                      new BaseTypeRep(
                        "String")))),
                new AppTypeRep(
                  new BaseTypeRep(
                    "silver:core:Maybe"),
                  new AppTypeRep(
                    new BaseTypeRep(
                      "[]"),
                    new BaseTypeRep(
                      "String"))));
            }
            // This text names the lambda when its value is printed.
            @Override
            public final String toString() { return "lambda at silver:compiler:definition:env:Env.sv:344:8"; }
            },
            new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return
            new Isilver_core_Plus_silver_core_Maybe().getMember_empty(); }
            }),
            new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return
            new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {silver.core.Init.global_fst, context.localAsIsLazy(Init.silver_compiler_definition_env_Env_sv_333_8_recurse__ON__silver_compiler_definition_env_getMaxInhSetMembers)}, null); }
            }))); }
            })
            }, null); }
            }),
            new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return
            Punions.invoke(originCtx, new Isilver_core_Eq_silver_compiler_definition_type_TyVar(), new ConsCell(context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type),
            new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return
            new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {silver.core.Init.global_snd, context.localAsIsLazy(Init.silver_compiler_definition_env_Env_sv_333_8_recurse__ON__silver_compiler_definition_env_getMaxInhSetMembers)}, null); }
            }))); }
            }));
        } } ).eval(); } });

    // The scrutinee starts as the decorated type child. Later loop passes replace it with its
    // forward.
    final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return
    context.childDecorated(1); }
    });
    // Each pass tests the current node against the three constructors. If none matches, the loop
    // either moves to the forward or stops at the default.
    return new PatternLazy<DecoratedNode, NPair>() { public final NPair eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
    while(true) {
    final DecoratedNode scrutinee = scrutineeIter;
    { final Node scrutineeNode = scrutinee.getNode();
    // Inherited-set type: its first child, taken without decoration, is the string list returned
    // as is.
    if(scrutineeNode instanceof PinhSetType) { final Thunk<ConsCell> inhsPv =
      new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return
      (ConsCell)((ConsCell)scrutinee.childAsIs(0)); }
                          });
      return (NPair)
        new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() { 
        new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() { 
        return matchFail.eval(); } });
        return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() { 
        final Thunk<ConsCell> inhs =
          new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return
          (ConsCell)(inhsPv.eval()); }
                              });
        // A concrete set answers directly, so no recursion is done and no type variables are
        // reported.
        return new Ppair(false, new Pjust(false, inhs), ConsCell.nil);
      } } ).eval(); } } ).eval(); } 
    // Skolem type: its result depends on whether its variable is already in seen.
    if(scrutineeNode instanceof PskolemType) { final Thunk<NTyVar> tvPv =
      new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() { public final NTyVar eval() { return
      (NTyVar)((NTyVar)scrutinee.childAsIs(0)); }
                        });
      return (NPair)
        new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() { 
        final Thunk<NPair> matchFail2 = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {
          return matchFail.eval(); } });
        return ((Boolean)
          new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { 
          final Thunk<NTyVar> tv =
            new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() { public final NTyVar eval() { return
            (NTyVar)(tvPv.eval()); }
                              });
          // The TyVar Eq instance compares the skolem's variable against child 0, the seen list,
          // which is read lazily and undecorated.
          return Pcontains.invoke(originCtx, new Isilver_core_Eq_silver_compiler_definition_type_TyVar(), tv, context.childAsIsLazy(0));
        } } ).eval()).booleanValue() ?
          (NPair)new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() { 
          new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() { public final NTyVar eval() { return
                                                             (NTyVar)(tvPv.eval()); }
                            });
          // A skolem already seen gives nothing, not an empty list. The fold in the default branch
          // then skips it instead of intersecting with it, for example nothing alt just(["x"])
          // gives just(["x"]).
          return new Ppair(false, new Pnothing(false), ConsCell.nil);
        } } ).eval()
          : matchFail2.eval(); } } ).eval(); } 
    // Variable type: this case has no guard, so any variable type matches it.
    if(scrutineeNode instanceof PvarType) {
      new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() { public final NTyVar eval() { return
      (NTyVar)((NTyVar)scrutinee.childAsIs(0)); }
                        });
      return (NPair)
        new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() { 
        new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() { 
        return matchFail.eval(); } });
        // A variable yields just an empty list. As a fold input it intersects any other present
        // list down to empty.
        return new Ppair(false, new Pjust(false, ConsCell.nil), ConsCell.nil);
      } } ).eval(); } 
    // A node with no forward and no matching constructor ends the search in the default branch
    // rather than raising an error.
    if(!scrutineeIter.getNode().hasForward()) { return matchFail.eval(); }
    // Move to the forwarded tree and loop again, so a type that forwards to an inherited-set,
    // skolem or variable type is matched as that constructor.
    scrutineeIter = scrutineeIter.forward();
    }}
    } }.eval(context, matchExpr.eval());
  } } ).eval(); } } ).eval(); }
      catch(final Throwable t) {
        // Any throwable raised while invoke runs is wrapped with the function's name, keeping the
        // original as the cause.
        throw new TraceException("Error while evaluating function silver:compiler:definition:env:getMaxInhSetMembers", t);
      }
  }
  
  /**
   * Adapts the function to the generic NodeFactory interface, taking children positionally and
   * ignoring annotations.
   */
  public static final class Factory extends NodeFactory<NPair> {
    @Override
    public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The children array must hold at least three entries, in the order seen, type, env.
      return PgetMaxInhSetMembers.invoke(originCtx, children[0], children[1], children[2]);
    }
    @Override
    public final AppTypeRep getType() {
        // Describes [TyVar] -> Type -> Env -> Pair<Maybe [String], [TyVar]> as nested type
        // applications on a three-argument function type.
        return
        new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
              new AppTypeRep(
                new FunctionTypeRep(
                  3,
                  new String[] {}),
                new AppTypeRep(
                  new BaseTypeRep(
                    "[]"),
                  new BaseTypeRep(
                    "silver:compiler:definition:type:TyVar"))),
              new BaseTypeRep(
                "silver:compiler:definition:type:Type")),
            new BaseTypeRep(
              "silver:compiler:definition:env:Env")),
          new AppTypeRep(
            new AppTypeRep(
              new BaseTypeRep(
                "silver:core:Pair"),
              new AppTypeRep(
                new BaseTypeRep(
                  "silver:core:Maybe"),
                new AppTypeRep(
                  new BaseTypeRep(
                    "[]"),
                  new BaseTypeRep(
                    "String")))),
            new AppTypeRep(
              new BaseTypeRep(
                "[]"),
              new BaseTypeRep(
                "silver:compiler:definition:type:TyVar"))));
      }
    /**
     * Prints the function's full name, the same text as getName.
     */
    @Override
    public final String toString() { return "silver:compiler:definition:env:getMaxInhSetMembers"; }
  }
}
