/*
 * For a type that is a decorated type, possibly only after following forwards, returns the fst of
 * what PgetMaxInhSetMembers gives for that type's inner type, starting from an empty seen list.
 * Any other type yields a just of the empty list. invoke builds the node, decorates it, and
 * pattern-matches lazily on decorated child 0, while the environment goes through undecorated. The
 * Factory lets callers invoke the same function generically through an Object array. Every failure
 * during evaluation is rethrown wrapped with the function's qualified name.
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

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PdecoratedType;
import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.Pjust;

public final class PgetMaxRefSet extends FunctionNode {
  public static final int i_t = 0;
  public static final int i_e = 1;
  /**
   * The count comes from the package Init, and every per-local array below is sized by it, so an
   * index outside 0..num_local_attrs-1 makes the accessors throw ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_getMaxRefSet;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Only child 0, the Type, is decorable, so only its slot gets an inherited-attribute table,
    // sized for every inherited attribute NType has; slot 1 stays null.
    childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs];
    
  }

  
  private Object child_t;
  private Object child_e;

  public PgetMaxRefSet(final Object c_t, final Object c_e) {
    super();
    this.child_t = c_t;
    this.child_e = c_e;
    
  }

  /**
   * Forces the possibly lazy child and stores the result back in the field, so later calls return
   * the same value without evaluating the thunk again.
   */
  public final NType getChild_t() {
    NType undecChild = (NType) Util.demand(this.child_t);
    this.child_t = undecChild;
    return undecChild;
  }


  /**
   * Same force-and-cache pattern as getChild_t, applied to the environment.
   */
  public final NEnv getChild_e() {
    NEnv undecChild = (NEnv) Util.demand(this.child_e);
    this.child_e = undecChild;
    return undecChild;
  }


  public static final class Factory extends NodeFactory<NMaybe> {
    public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PgetMaxRefSet.invoke(originCtx, children[0],children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried type Type -> Env -> Maybe<[String]>: the arity-2 FunctionTypeRep is applied to
      // each argument type in order, then to the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:env:getMaxRefSet";
    }
  }

  public static final NodeFactory<NMaybe> factory = new Factory();

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }


/**
 * Child 0 must be decorable because invoke matches on its decorated form; the environment is only
 * passed along as-is.
 */
@Override
public boolean isChildDecorable(final int i) {
switch(i) {


case 0:
  return true;

case 1:
  return false;

  default:
    return false;
}

}

@Override
  public Object getChild(final int i) {
    switch(i) {
      
      case 0:
        return this.getChild_t();
      
      case 1:
        return this.getChild_e();
      
      default:
        return null;
    }
  }

  /**
   * Returns the raw field, which may still be an unevaluated thunk; unlike getChild, this forces
   * nothing.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      
      case 0:
        return this.child_t;
      
      case 1:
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
  public String getName() { return "silver:compiler:definition:env:getMaxRefSet"; }


   /**
    * Arguments may be thunks, and they are forced only when the match demands them.
    */
   public static NMaybe invoke(final OriginContext originCtx, final Object c_t, final Object c_e) {
    try {
final FunctionNode __here = new PgetMaxRefSet(c_t, c_e);
    // Decorating first yields context, through which childDecorated(0) and childAsIsLazy(1) reach
    // the two children.
    final DecoratedNode context = __here.decorate(originCtx);
    Thunk<? extends NMaybe> __result = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
      public final NMaybe eval() {
final Thunk<? extends DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
return context.childDecorated(0);
  }
});
return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
 public final NMaybe eval() {
final Thunk<? extends NMaybe> matchFail =
      new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
 public final NMaybe eval() {
return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
 public final NMaybe eval() {
new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
 public final NMaybe eval() {
return (NMaybe) Util.<NMaybe>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:env:Env.sv:354:4\n")));
  }
});

        // Fallback for a type that is not a decorated type: a just wrapping the empty list, so
        // callers still get a list rather than nothing.
        return new Pjust(false, ConsCell.nil);
  }
}).eval();
  }
});

            return new PatternLazy<DecoratedNode, NMaybe>() {
              public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {





                // Walks the forward chain: a node that is not PdecoratedType is replaced by what
                // it forwards to and tested again, until it matches or reaches a node with no
                // forward, which takes the fallback.
                while (true) {
                  final DecoratedNode scrutinee = scrutineeIter;
                  Node scrutineeNode = scrutinee.getNode();
                  if (scrutineeNode instanceof PdecoratedType) {

                    new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                      public final DecoratedNode eval() {
return scrutinee.childDecorated(0);
                      }
                    });
                    // The decorated second child of the decorated type, which is the inner type
                    // passed on below.
                    final Thunk<? extends DecoratedNode> i = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                      public final DecoratedNode eval() {
return scrutinee.childDecorated(1);
                      }
                    });
                    return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                      public final NMaybe eval() {
final Thunk<? extends NMaybe> innerMatchFail =
      new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
 public final NMaybe eval() {
return matchFail.eval();
  }
});

        return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
 public final NMaybe eval() {
new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
 public final NMaybe eval() {
return innerMatchFail.eval();
  }
});

        return new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
 public final NMaybe eval() {
final Thunk<? extends DecoratedNode> iInner = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
return i.eval();
  }
});
// Starts with an empty seen list, the undecorated inner type and the environment passed lazily;
// only the fst annotation of the returned pair is kept, cast to the Maybe result.
return (NMaybe) Util.<NMaybe>uncheckedCast(PgetMaxInhSetMembers.invoke(originCtx, ConsCell.nil, Thunk.transformUndecorate(iInner), context.childAsIsLazy(1)).getAnno_silver_core_fst());
  }
}).eval();
  }
}).eval();
  }
}).eval();
                  }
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
      // Any throwable, including one from a nested call, is wrapped so the trace names this
      // function.
      throw new TraceException("Error while evaluating function silver:compiler:definition:env:getMaxRefSet", __t);
    }
  }


}
