/*
 * Decides whether a Silver type should carry origin tracking in generated Java code, and returns a
 * Boolean. invoke wraps its three children (a type, a decorated command-line config and an
 * environment) in a function node and decorates it. It first rules out tracking when the config
 * disables origins or the type's name is on the special-case list. Otherwise it pattern-matches
 * the decorated type, following forwards along the way. An application recurses on its function
 * part, a nonterminal type answers with the config's force flag or its own tracked flag, and
 * anything else yields false. Factory exposes the same call for generic invocation, with children
 * passed in the order ty, conf, env.
 */
package silver.compiler.translation.java.core;

import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PnonterminalType;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Pcontains;
import silver.core.Perror;

/**
 * The i_ constants are the child indices used by the decorated context in invoke. They must match
 * the argument order of the constructor, getChild and Factory.invoke.
 */
public final class PtypeWantsTracking extends FunctionNode {public static final int i_ty = 0;
public static final int i_conf = 1;
public static final int i_env = 2;
/**
 * Local-attribute tables below are all sized by this count and indexed by local attribute number.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_core_typeWantsTracking;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
/**
 * Only child 0 (the type) gets an inherited-attribute table, sized for NType. Entries 1 and 2 stay
 * null because conf and env are not decorated by this node.
 */
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];static {
childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
}
/**
 * One entry per child, each -1.
 */
public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Children are stored as given, which may be unevaluated thunks. They are only forced by the
 * getChild_ accessors.
 */
public PtypeWantsTracking(final Object c_ty, final Object c_conf, final Object c_env) {
super();
child_ty = c_ty;
child_conf = c_conf;
child_env = c_env;

}@Override
public final int getNumberOfChildren() {
return 3;
}
@Override
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int i) {
return occurs_local[i];
}
/**
 * Matches the inherited-attribute setup: only the type child (index 0) is decorable.
 */
@Override
public boolean isChildDecorable(final int i) {switch(i) {case 0: return true;case 1: return false;case 2: return false;default: return false;
}}@Override
public Lazy[] getLocalInheritedAttributes(final int i) {
return localInheritedAttributes[i];
}
@Override
public Lazy[] getChildInheritedAttributes(final int i) {
return childInheritedAttributes[i];
}
@Override
public boolean isLocalDecorable(final int i) {
return localDecorable[i];
}
@Override
public Lazy getLocal(final int i) { 
return localAttributes[i];
}
@Override
public Lazy getLocalDecSite(final int i) { 
return localDecSites[i];
}
@Override
public java.lang.String getName() {
return "silver:compiler:translation:java:core:typeWantsTracking";
}


  private Object child_ty;
  public final silver.compiler.definition.type.NType getChild_ty() {
    // Util.demand forces a possibly lazy child. Storing the result back into the field means later
    // calls skip re-evaluation and return the same object.
    NType result = (NType) Util.demand(child_ty);
    child_ty = result;
    return result;
  }
  private Object child_conf;
  public final common.DecoratedNode getChild_conf() {
    DecoratedNode result = (DecoratedNode) Util.demand(child_conf);
    child_conf = result;
    return result;
  }
  private Object child_env;
  public final silver.compiler.definition.env.NEnv getChild_env() {
    NEnv result = (NEnv) Util.demand(child_env);
    child_env = result;
    return result;
  }
  @Override
  public Object getChild(final int i) {
    switch(i) {
      case 0: return this.getChild_ty();
      case 1: return this.getChild_conf();
      case 2: return this.getChild_env();
      // Any index outside 0..2 yields null instead of throwing.
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      // Returns the raw stored value, which is a thunk if the child has not yet been demanded.
      case 0: return child_ty;
      case 1: return child_conf;
      case 2: return child_env;
      default: return null;
    }
  }
  @Override
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
      // No child has a decoration site here, so every index gives null.
      default: return null;
    }
  }

  
  /**
   * The OriginContext is threaded into every nested call, including the recursive one for
   * application types.
   */
  public static Boolean invoke(final OriginContext originCtx, final Object c_ty, final Object c_conf, final Object c_env) {
    try {
      // Decorating gives access to the type's synthesized typeName and to the config's flags
      // through the context.
      final DecoratedNode context = new PtypeWantsTracking(c_ty, c_conf, c_env).decorate(originCtx);
      // Never tracked when origins are disabled or the type's name is one of the special cases
      return ((Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[] {
          context.childAsIsSynthesizedLazy(i_conf, silver.compiler.driver.Init.silver_compiler_driver_noOrigins__ON__silver_util_cmdargs_CmdArgs),
          new Thunk<>(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return Pcontains.invoke(originCtx, new Isilver_core_Eq_String(),
                  context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type),
                  new Thunk<>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return PgetSpecialCaseNoOrigins.invoke(originCtx);
                    }
                  }));
            }
          })}, null)).booleanValue() ? false : ((Boolean) new Thunk<>(new Thunk.Evaluable<Boolean>() {
        @Override
        public final Boolean eval() {
          // The scrutinee is the decorated type child, so that forward() can be followed when no
          // pattern matches directly.
          final Thunk<DecoratedNode> matchExpr = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
            @Override
            public final DecoratedNode eval() {
              return context.childDecorated(i_ty);
            }
          });
          // The error value is built lazily and never forced, so a failed match yields false
          final Thunk<Boolean> matchFail = new Thunk<>(new Thunk.Evaluable<Boolean>() {
            @Override
            public final Boolean eval() {
              new Thunk<>(new Thunk.Evaluable<Boolean>() {
                @Override
                public final Boolean eval() {
                  return (Boolean) Util.uncheckedCast(Perror.invoke(originCtx,
                      new StringCatter("Error: pattern match failed at silver:compiler:translation:java:core:Origins.sv:88:14\n")));
                }
              });
              return false;
            }
          });
          return new PatternLazy<DecoratedNode, Boolean>() {
            @Override
            public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
              // Loop state is scrutineeIter. Each pass tests the current node against the two
              // patterns and, failing both, steps to its forward.
              while (true) {
                final DecoratedNode scrutinee = scrutineeIter;
                final Node scrutineeNode = scrutinee.getNode();

                // For an application type, only the function part decides tracking. For example,
                // in appType(appType(nt, a), b) the call recurses twice to reach nt. Each level
                // re-applies the noOrigins and special-case checks to its own function type.
                if (scrutineeNode instanceof PappType) {
                  final Thunk<DecoratedNode> funTy = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
                    @Override
                    public final DecoratedNode eval() {
                      return scrutinee.childDecorated(0);
                    }
                  });
                  new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
                    @Override
                    public final DecoratedNode eval() {
                      return scrutinee.childDecorated(1);
                    }
                  });
                  // The function type is undecorated before recursion because invoke takes a plain
                  // Type and decorates it anew. conf and env are passed through lazily, unchanged.
                  return PtypeWantsTracking.invoke(originCtx, Thunk.transformUndecorate(funTy), context.childAsIsLazy(i_conf), context.childAsIsLazy(i_env));
                }
                // A nonterminal type's fourth child (index 3) holds its tracked flag.
                if (scrutineeNode instanceof PnonterminalType) {
                  new Thunk<>(new Thunk.Evaluable<StringCatter>() {
                    @Override
                    public final StringCatter eval() {
                      return (StringCatter) scrutinee.childAsIs(0);
                    }
                  });
                  new Thunk<>(new Thunk.Evaluable<ConsCell>() {
                    @Override
                    public final ConsCell eval() {
                      return (ConsCell) scrutinee.childAsIs(1);
                    }
                  });
                  new Thunk<>(new Thunk.Evaluable<Boolean>() {
                    @Override
                    public final Boolean eval() {
                      return (Boolean) scrutinee.childAsIs(2);
                    }
                  });
                  final Thunk<Boolean> tracked = new Thunk<>(new Thunk.Evaluable<Boolean>() {
                    @Override
                    public final Boolean eval() {
                      return (Boolean) scrutinee.childAsIs(3);
                    }
                  });
                  // Tracked when the config forces origins or the type itself is marked tracked.
                  // With forceOrigins false and tracked false the result is false.
                  return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[] {
                      context.childAsIsSynthesizedLazy(i_conf, silver.compiler.driver.Init.silver_compiler_driver_forceOrigins__ON__silver_util_cmdargs_CmdArgs),
                      tracked}, null);
                }
                // A node with no forward cannot match either pattern, so matching ends in the
                // failure case.
                if (!scrutineeIter.getNode().hasForward()) { return (Boolean) matchFail.eval(); }
                // Following the forward lets a type that forwards to an application or nonterminal
                // type be matched by that form.
                scrutineeIter = scrutineeIter.forward();
              }
            }
          }.eval(context, (DecoratedNode) matchExpr.eval());
        }
      }).eval()).booleanValue();
    } catch (final java.lang.Throwable t) {
      // Any failure, including ClassCastException from the casts above, is rethrown wrapped with
      // the function's name to build a readable evaluation trace.
      throw new TraceException("Error while evaluating function silver:compiler:translation:java:core:typeWantsTracking", t);
    }
  }

public static final class Factory extends NodeFactory<Boolean> {
@Override
public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// The children array must hold ty, conf and env at positions 0, 1 and 2. annotations is ignored.
return PtypeWantsTracking.invoke(originCtx, children[0], children[1], children[2]);
}

@Override
public final common.AppTypeRep getType() {
// Describes a three-argument function from Type, decorated CmdArgs and Env to Boolean, built up by
// nesting one application per argument and then the result type.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3,
new java.lang.String[] {}
), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("Boolean"));
}
@Override
public final String toString() {
return "silver:compiler:translation:java:core:typeWantsTracking";
}}
/**
 * Shared factory instance through which callers can invoke typeWantsTracking without a direct
 * static reference.
 */
public static final NodeFactory<Boolean> factory = new Factory();

}
