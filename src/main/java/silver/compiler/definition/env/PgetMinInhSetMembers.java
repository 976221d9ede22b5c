/*
 * Computes a pair made of the inhSetMembers of a type and its free type variables, treating type
 * variables as leaves. The seen list holds skolem variables already visited. A skolem in seen, and
 * any plain type variable, contributes two empty lists. Every other type, after forwards are
 * followed, takes the general case: its own inhSetMembers joined with the fst of each element of
 * the local recurse list and sorted as strings, paired with its freeVariables joined with the snd
 * of each element. invoke decorates the node, matches lazily on decorated child 1, and wraps any
 * failure with the function's qualified name.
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
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_TyVar;
import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PskolemType;
import silver.compiler.definition.type.PvarType;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Ord_String;
import silver.core.NPair;
import silver.core.Pcontains;
import silver.core.Perror;
import silver.core.Ppair;
import silver.core.Psort;
import silver.core.Punions;

public final class PgetMinInhSetMembers extends FunctionNode {
  /**
   * Child indices: seen is the list of TyVar, t is the Type that gets decorated and matched, and e
   * is the Env.
   */
  public static final int i_seen = 0;
  public static final int i_t = 1;
  public static final int i_e = 2;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_getMinInhSetMembers;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Only child 1, the Type, is decorable, so only its slot gets an inherited-attribute table
    // sized for NType; slots 0 and 2 stay null.
    childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
    
  }

  
  private Object child_seen;
  private Object child_t;
  private Object child_e;

  public PgetMinInhSetMembers(final Object c_seen, final Object c_t, final Object c_e) {
    super();
    this.child_seen = c_seen;
    this.child_t = c_t;
    this.child_e = c_e;
    
  }

  /**
   * Forces the seen list once and caches it in the field, as the other getters do for their own
   * children.
   */
  public final ConsCell getChild_seen() {
    ConsCell undecChild = (ConsCell) Util.demand(this.child_seen);
    this.child_seen = undecChild;
    return undecChild;
  }


  public final NType getChild_t() {
    NType undecChild = (NType) Util.demand(this.child_t);
    this.child_t = undecChild;
    return undecChild;
  }


  public final NEnv getChild_e() {
    NEnv undecChild = (NEnv) Util.demand(this.child_e);
    this.child_e = undecChild;
    return undecChild;
  }


  public static final class Factory extends NodeFactory<NPair> {
    public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PgetMinInhSetMembers.invoke(originCtx, children[0],children[1],children[2]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried type [TyVar] -> Type -> Env -> Pair<[String], [TyVar]>, built by applying the
      // arity-3 FunctionTypeRep to each argument in order and then to the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:env:getMinInhSetMembers";
    }
  }

  public static final NodeFactory<NPair> factory = new Factory();

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }


/**
 * Only the Type is decorable, because the match and its inhSetMembers and freeVariables attributes
 * are read from its decorated form; seen and the environment are used as-is.
 */
@Override
public boolean isChildDecorable(final int i) {
switch(i) {


case 0:
  return false;

case 1:
  return true;

case 2:
  return false;

  default:
    return false;
}

}

@Override
  public Object getChild(final int i) {
    switch(i) {
      
      case 0:
        return this.getChild_seen();
      
      case 1:
        return this.getChild_t();
      
      case 2:
        return this.getChild_e();
      
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      
      case 0:
        return this.child_seen;
      
      case 1:
        return this.child_t;
      
      case 2:
        return this.child_e;
      
      default:
        return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int i) {
    switch(i) {

      default:
        return null;
    }
  }


  @Override
  public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }

  @Override
  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }

  @Override
  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  @Override
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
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
  public String getName() { return "silver:compiler:definition:env:getMinInhSetMembers"; }


   public static NPair invoke(final OriginContext originCtx, final Object c_seen, final Object c_t, final Object c_e) {
    try {
final FunctionNode __here = new PgetMinInhSetMembers(c_seen, c_t, c_e);
    // Decoration yields context, through which the children, the decorated type's synthesized
    // attributes and the recurse local are all read.
    final DecoratedNode context = __here.decorate(originCtx);
    Thunk<? extends NPair> __result = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
      public final NPair eval() {
final Thunk<? extends DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
return context.childDecorated(1);
  }
});
return new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
 public final NPair eval() {
final Thunk<? extends NPair> matchFail =
      new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
 public final NPair eval() {
return new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
 public final NPair eval() {
new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
 public final NPair eval() {
return (NPair) Util.<NPair>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:env:Env.sv:309:4\n")));
  }
});

        // General case, also reached when no constructor matches. The first component is built
        // lazily and sorted, so its order does not depend on how the lists were merged; e.g. own
        // members [b, a] merged with recursive members [c] come out as [a, b, c].
        return new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
return Psort.invoke(originCtx, new Isilver_core_Ord_String(), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
// The type's own inhSetMembers list is consed in front of the fst of every recurse element, and
// unions merges that list of lists using string equality.
return Punions.invoke(originCtx, new Isilver_core_Eq_String(), new ConsCell(context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.Init.silver_compiler_definition_type_inhSetMembers__ON__silver_compiler_definition_type_Type), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {silver.core.Init.global_fst, context.localAsIsLazy(Init.silver_compiler_definition_env_Env_sv_303_8_recurse__ON__silver_compiler_definition_env_getMinInhSetMembers)}, null);
  }
})));
  }
}));
  }
}), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
// Second component: the type's freeVariables consed onto the snd of every recurse element, merged
// with TyVar equality and left unsorted.
return Punions.invoke(originCtx, new Isilver_core_Eq_silver_compiler_definition_type_TyVar(), new ConsCell(context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {silver.core.Init.global_snd, context.localAsIsLazy(Init.silver_compiler_definition_env_Env_sv_303_8_recurse__ON__silver_compiler_definition_env_getMinInhSetMembers)}, null);
  }
})));
  }
}));
  }
}).eval();
  }
});

        return new PatternLazy<DecoratedNode, NPair>() {
          public final NPair eval(final DecoratedNode context, DecoratedNode scrutineeIter) {





            // Tests the scrutinee and then each of its forwards in turn; a node with no forward
            // that matched neither constructor takes the general case.
            while (true) {
              final DecoratedNode scrutinee = scrutineeIter;
              Node scrutineeNode = scrutinee.getNode();
              // A skolem already in seen contributes nothing. One not in seen goes to the general
              // case through innerMatchFail, without testing any further forwards.
              if (scrutineeNode instanceof PskolemType) {

                // The skolem's TyVar child, read as-is and only when the membership test runs.
                final Thunk<? extends NTyVar> tv = new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
                  public final NTyVar eval() {
return (NTyVar)scrutinee.childAsIs(0);
                  }
                });
                return new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                  public final NPair eval() {
final Thunk<? extends NPair> innerMatchFail =
      new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
 public final NPair eval() {
return matchFail.eval();
  }
});

        return (((Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
      public final Boolean eval() {
final Thunk<? extends NTyVar> tvArg = new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
  public final NTyVar eval() {
return tv.eval();
  }
});
// Membership is checked with TyVar equality against the lazily passed seen child, so seen is
// forced only here.
return Pcontains.invoke(originCtx, new Isilver_core_Eq_silver_compiler_definition_type_TyVar(), tvArg, context.childAsIsLazy(0));
  }
}).eval())?new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
 public final NPair eval() {
new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
  public final NTyVar eval() {
return tv.eval();
  }
});

        // Two empty lists for a skolem already in seen.
        return new Ppair(false, ConsCell.nil, ConsCell.nil);
  }
}).eval():innerMatchFail.eval());
  }
}).eval();
              }
              // Any plain type variable gives two empty lists, whatever seen holds.
              if (scrutineeNode instanceof PvarType) {

                new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
                  public final NTyVar eval() {
return (NTyVar)scrutinee.childAsIs(0);
                  }
                });
                return new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                  public final NPair eval() {
new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
 public final NPair eval() {
return matchFail.eval();
  }
});

        return new Ppair(false, ConsCell.nil, ConsCell.nil);
  }
}).eval();
              }
              // No forward is left, so the general case is taken.
              if(!scrutineeIter.getNode().hasForward()) { return matchFail.eval(); }
              scrutineeIter = scrutineeIter.forward();
            }
          }
        }.eval(context, matchExpr.eval());
  }
}).eval();
  }
});
      return __result.eval();
    } catch (Throwable __t) {
      // Wraps every throwable so the trace names this function.
      throw new TraceException("Error while evaluating function silver:compiler:definition:env:getMinInhSetMembers", __t);
    }
  }


}
