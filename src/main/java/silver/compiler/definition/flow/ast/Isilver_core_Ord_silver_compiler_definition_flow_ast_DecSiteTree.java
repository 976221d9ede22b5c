/*
 * Implements a three-way compare for DecSiteTree values, giving -1, 0 or 1, as the compare member
 * of an Ord instance whose superclass is the matching Eq instance. Compare decorates the left
 * argument and matches its production, then each branch decorates the right argument and matches
 * that, so every pair of the seven productions gets either a fixed result or a tie-break. Ranked
 * from lowest to highest: altDec, alwaysDec, bothDec, directDec, forwardDec, neverDec,
 * transAttrDec. Equal productions with children compare them in turn: name then subtree, attribute
 * then vertex type, or first subtree then second subtree, recursing through currentInstance(). A
 * node matching no branch is retried on its forward, and the compare fails with an error if it has
 * none.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.CEq;
import silver.core.COrd;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Ord_String;
import silver.core.Perror;

public class Isilver_core_Ord_silver_compiler_definition_flow_ast_DecSiteTree extends Object implements COrd {
  /**
   * Both arguments are decorated with this shared top-level node as parent and with null inherited
   * and forward arrays; the eval methods below take a parameter of the same name that shadows this
   * field.
   */
  static final DecoratedNode context = TopNode.singleton;

  public final CEq getSuper_silver_core_Eq() {
    return new Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree();
  }

  /**
   * A new factory is built on every call, and no state is kept between comparisons; the factory
   * holds no fields of its own.
   */
  @SuppressWarnings("unchecked")
  public NodeFactory<Integer> getMember_compare() {
    // lambdaArgs[0] is the left tree and lambdaArgs[1] the right; each is cast to Decorable and
    // decorated here before its production can be inspected.
    return (new NodeFactory<Integer>() {

      public final Integer invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedNotNeededForLambdas) {
        // Outer match on the left tree, run at the end of invoke with the decorated left argument;
        // the while loop exists so a node whose production matches no branch can be retried on its
        // forward.
        return new PatternLazy<DecoratedNode, Integer>() {
          public final Integer eval(final DecoratedNode context, DecoratedNode iter) {
            while (true) {
              final DecoratedNode scrutinee = iter;
              final Node production = scrutinee.getNode();


              // transAttrDec ranks highest, so against any other right production it returns 1.
              // Its name (child 0, read as is) and tree (child 1, decorated) are wrapped in
              // thunks, so they are only read when the right side is also a transAttrDec.
              if (production instanceof PtransAttrDec) { final Thunk<StringCatter> leftName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
  public final StringCatter eval() {
    return (StringCatter) scrutinee.childAsIs(0);
  }
}); final Thunk<DecoratedNode> leftTree = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
    return scrutinee.childDecorated(1);
  }
});

  // Inner match on the right argument, decorated from lambdaArgs[1]; every left branch builds its
  // own inner match, so the right side is decorated only after the left production is known.
  return new PatternLazy<DecoratedNode, Integer>() {
    public final Integer eval(final DecoratedNode context, DecoratedNode iter) {
      while (true) {
        final DecoratedNode scrutinee = iter;
        final Node production = scrutinee.getNode();


        if (production instanceof PtransAttrDec) { final Thunk<StringCatter> rightName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
  public final StringCatter eval() {
    return (StringCatter) scrutinee.childAsIs(0);
  }
}); final Thunk<DecoratedNode> rightTree = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
    return scrutinee.childDecorated(1);
  }
});

  // Lexicographic tie-break: the name order decides unless it is 0, and only then are the subtrees
  // compared. For example, names "a" and "b" give -1 without looking at the trees, while equal
  // names over an alwaysDec and an altDec subtree give 1.
  return new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
    public final Integer eval() {
      final Thunk<Integer> nameOrder = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
        public final Integer eval() {
          // Delegates to the String Ord compare, passing both names as thunks.
          return ((Integer) ((new Isilver_core_Ord_String()).getMember_compare()).invoke(originCtx, new Object[]{leftName, rightName}, null));
        }
      });
      // The same nameOrder thunk is tested against 0 through the Integer eq and returned when
      // nonzero. The subtree comparison calls compare again through currentInstance(), handing
      // over undecorated views of the decorated children via transformUndecorate.
      return (((Boolean) ((new Isilver_core_Eq_Integer()).getMember_eq()).invoke(originCtx, new Object[]{nameOrder, Integer.valueOf(0)}, null)) ? ((Integer) (((NodeFactory) Util.uncheckedCast(Isilver_core_Ord_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_compare()))).invoke(originCtx, new Object[]{Thunk.transformUndecorate(leftTree), Thunk.transformUndecorate(rightTree)}, null)) : (Integer) nameOrder.eval());
    }
  }).eval();


      }
      // The six remaining right productions all rank below transAttrDec, so each gives 1.
      if (production instanceof PforwardDec) {
        return 1;
      }
      if (production instanceof PdirectDec) {
        return 1;
      }
      if (production instanceof PbothDec) {
        return 1;
      }
      if (production instanceof PaltDec) {
        return 1;
      }
      if (production instanceof PalwaysDec) {
        return 1;
      }
      if (production instanceof PneverDec) {
        return 1;
      }


          // No branch matched this right node: if it forwards, the loop retries on the forward;
          // otherwise Perror is raised with the message below, so the compare fails rather than
          // returning a value. Every match in this class ends the same way.
          if (!iter.getNode().hasForward()) {
            return ((Integer)Util.uncheckedCast(Perror.<Integer>invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!"))));
          }
          iter = iter.forward();
        }
      }
    }.eval(context, ((Decorable) Util.demandIndex(lambdaArgs, 1)).decorate(context, (Lazy[]) null, (Lazy) null));


      }
      // forwardDec ranks above directDec, bothDec, alwaysDec and altDec, and below neverDec and
      // transAttrDec. Two forwardDecs compare equal without looking at any children.
      if (production instanceof PforwardDec) {
        return new PatternLazy<DecoratedNode, Integer>() {
          public final Integer eval(final DecoratedNode context, DecoratedNode iter) {
            while (true) {
              final DecoratedNode scrutinee = iter;
              final Node production = scrutinee.getNode();


              if (production instanceof PtransAttrDec) { 
        return -1;
      }
      if (production instanceof PforwardDec) { 
        return 0;
      }
      if (production instanceof PdirectDec) { 
        return 1;
      }
      if (production instanceof PbothDec) { 
        return 1;
      }
      if (production instanceof PaltDec) { 
        return 1;
      }
      if (production instanceof PalwaysDec) { 
        return 1;
      }
      if (production instanceof PneverDec) { 
        return -1;
      }


          if (!iter.getNode().hasForward()) {
            return ((Integer)Util.uncheckedCast(Perror.<Integer>invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!"))));
          }
          iter = iter.forward();
        }
      }
    }.eval(context, ((Decorable) Util.demandIndex(lambdaArgs, 1)).decorate(context, (Lazy[]) null, (Lazy) null));


      }
      // directDec: child 0 is read as a string attribute name and child 1 as an NVertexType, both
      // lazily, so neither is read unless the right side is also a directDec.
      if (production instanceof PdirectDec) { final Thunk<StringCatter> leftAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
  public final StringCatter eval() {
    return (StringCatter) scrutinee.childAsIs(0);
  }
}); final Thunk<NVertexType> leftVertex = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
  public final NVertexType eval() {
    return (NVertexType) scrutinee.childAsIs(1);
  }
});

  return new PatternLazy<DecoratedNode, Integer>() {
    public final Integer eval(final DecoratedNode context, DecoratedNode iter) {
      while (true) {
        final DecoratedNode scrutinee = iter;
        final Node production = scrutinee.getNode();


        if (production instanceof PtransAttrDec) {
        return -1;
      }
      if (production instanceof PforwardDec) {
        return -1;
      }
      if (production instanceof PdirectDec) { final Thunk<StringCatter> rightAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
  public final StringCatter eval() {
    return (StringCatter) scrutinee.childAsIs(0);
  }
}); final Thunk<NVertexType> rightVertex = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
  public final NVertexType eval() {
    return (NVertexType) scrutinee.childAsIs(1);
  }
});

  return new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
    public final Integer eval() {
      final Thunk<Integer> nameOrder = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
        public final Integer eval() {
          return ((Integer) ((new Isilver_core_Ord_String()).getMember_compare()).invoke(originCtx, new Object[]{leftAttr, rightAttr}, null));
        }
      });
      // Equal attribute names fall back to the VertexType Ord compare on the two vertices, and any
      // nonzero name order is returned unchanged. For example, "x" with one vertex against "x"
      // with another returns whatever the VertexType compare returns for those vertices.
      return (((Boolean) ((new Isilver_core_Eq_Integer()).getMember_eq()).invoke(originCtx, new Object[]{nameOrder, Integer.valueOf(0)}, null)) ? ((Integer) ((new silver.compiler.definition.flow.ast.Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexType()).getMember_compare()).invoke(originCtx, new Object[]{leftVertex, rightVertex}, null)) : (Integer) nameOrder.eval());
    }
  }).eval();


      }
      // directDec ranks above bothDec, alwaysDec and altDec, so these give 1.
      if (production instanceof PbothDec) {
        return 1;
      }
      if (production instanceof PaltDec) {
        return 1;
      }
      if (production instanceof PalwaysDec) {
        return 1;
      }
      // neverDec, like forwardDec and transAttrDec above, ranks higher than directDec, so it gives
      // -1.
      if (production instanceof PneverDec) {
        return -1;
      }


          if (!iter.getNode().hasForward()) {
            return ((Integer)Util.uncheckedCast(Perror.<Integer>invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!"))));
          }
          iter = iter.forward();
        }
      }
    }.eval(context, ((Decorable) Util.demandIndex(lambdaArgs, 1)).decorate(context, (Lazy[]) null, (Lazy) null));


      }
      // bothDec: both children are decorated subtrees, compared pairwise with the first pair
      // taking precedence.
      if (production instanceof PbothDec) { final Thunk<DecoratedNode> leftFirst = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
    return scrutinee.childDecorated(0);
  }
}); final Thunk<DecoratedNode> leftSecond = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
    return scrutinee.childDecorated(1);
  }
});

  return new PatternLazy<DecoratedNode, Integer>() {
    public final Integer eval(final DecoratedNode context, DecoratedNode iter) {
      while (true) {
        final DecoratedNode scrutinee = iter;
        final Node production = scrutinee.getNode();


        if (production instanceof PtransAttrDec) {
        return -1;
      }
      if (production instanceof PforwardDec) {
        return -1;
      }
      if (production instanceof PdirectDec) {
        return -1;
      }
      if (production instanceof PbothDec) { final Thunk<DecoratedNode> rightFirst = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
    return scrutinee.childDecorated(0);
  }
}); final Thunk<DecoratedNode> rightSecond = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
    return scrutinee.childDecorated(1);
  }
});

  // firstOrder decides unless it is 0, and only then are the second children compared; both
  // comparisons recurse through currentInstance(). For example, bothDec(neverDec, x) against
  // bothDec(altDec, y) gives 1 from the first pair alone, because neverDec outranks altDec, and x
  // and y are never compared.
  return new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
    public final Integer eval() {
      final Thunk<Integer> firstOrder = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
        public final Integer eval() {
          return ((Integer) (((NodeFactory) Util.uncheckedCast(Isilver_core_Ord_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_compare()))).invoke(originCtx, new Object[]{Thunk.transformUndecorate(leftFirst), Thunk.transformUndecorate(rightFirst)}, null));
        }
      });
      return (((Boolean) ((new Isilver_core_Eq_Integer()).getMember_eq()).invoke(originCtx, new Object[]{firstOrder, Integer.valueOf(0)}, null)) ? ((Integer) (((NodeFactory) Util.uncheckedCast(Isilver_core_Ord_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_compare()))).invoke(originCtx, new Object[]{Thunk.transformUndecorate(leftSecond), Thunk.transformUndecorate(rightSecond)}, null)) : (Integer) firstOrder.eval());
    }
  }).eval();


      }
      // bothDec ranks above altDec and alwaysDec, so these give 1.
      if (production instanceof PaltDec) {
        return 1;
      }
      if (production instanceof PalwaysDec) {
        return 1;
      }
      if (production instanceof PneverDec) {
        return -1;
      }


          if (!iter.getNode().hasForward()) {
            return ((Integer)Util.uncheckedCast(Perror.<Integer>invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!"))));
          }
          iter = iter.forward();
        }
      }
    }.eval(context, ((Decorable) Util.demandIndex(lambdaArgs, 1)).decorate(context, (Lazy[]) null, (Lazy) null));


      }
      // altDec ranks lowest: every right production other than altDec gives -1. Two altDecs
      // compare their children exactly like two bothDecs, first subtrees before second.
      if (production instanceof PaltDec) { final Thunk<DecoratedNode> leftFirst = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
    return scrutinee.childDecorated(0);
  }
}); final Thunk<DecoratedNode> leftSecond = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
    return scrutinee.childDecorated(1);
  }
});

  return new PatternLazy<DecoratedNode, Integer>() {
    public final Integer eval(final DecoratedNode context, DecoratedNode iter) {
      while (true) {
        final DecoratedNode scrutinee = iter;
        final Node production = scrutinee.getNode();


        if (production instanceof PtransAttrDec) {
        return -1;
      }
      if (production instanceof PforwardDec) {
        return -1;
      }
      if (production instanceof PdirectDec) {
        return -1;
      }
      if (production instanceof PbothDec) {
        return -1;
      }
      if (production instanceof PaltDec) { final Thunk<DecoratedNode> rightFirst = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
    return scrutinee.childDecorated(0);
  }
}); final Thunk<DecoratedNode> rightSecond = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
    return scrutinee.childDecorated(1);
  }
});

  return new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
    public final Integer eval() {
      final Thunk<Integer> firstOrder = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
        public final Integer eval() {
          return ((Integer) (((NodeFactory) Util.uncheckedCast(Isilver_core_Ord_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_compare()))).invoke(originCtx, new Object[]{Thunk.transformUndecorate(leftFirst), Thunk.transformUndecorate(rightFirst)}, null));
        }
      });
      // As in the bothDec branch, the second children are only compared when the first pair
      // compares equal.
      return (((Boolean) ((new Isilver_core_Eq_Integer()).getMember_eq()).invoke(originCtx, new Object[]{firstOrder, Integer.valueOf(0)}, null)) ? ((Integer) (((NodeFactory) Util.uncheckedCast(Isilver_core_Ord_silver_compiler_definition_flow_ast_DecSiteTree.this.currentInstance().getMember_compare()))).invoke(originCtx, new Object[]{Thunk.transformUndecorate(leftSecond), Thunk.transformUndecorate(rightSecond)}, null)) : (Integer) firstOrder.eval());
    }
  }).eval();


      }
      if (production instanceof PalwaysDec) {
        return -1;
      }
      if (production instanceof PneverDec) {
        return -1;
      }


          if (!iter.getNode().hasForward()) {
            return ((Integer)Util.uncheckedCast(Perror.<Integer>invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!"))));
          }
          iter = iter.forward();
        }
      }
    }.eval(context, ((Decorable) Util.demandIndex(lambdaArgs, 1)).decorate(context, (Lazy[]) null, (Lazy) null));


      }
      // alwaysDec sits just above altDec: it gives 1 only against altDec, 0 against another
      // alwaysDec, and -1 against every other production.
      if (production instanceof PalwaysDec) {
        return new PatternLazy<DecoratedNode, Integer>() {
          public final Integer eval(final DecoratedNode context, DecoratedNode iter) {
            while (true) {
              final DecoratedNode scrutinee = iter;
              final Node production = scrutinee.getNode();


              if (production instanceof PtransAttrDec) { 
        return -1;
      }
      if (production instanceof PforwardDec) { 
        return -1;
      }
      if (production instanceof PdirectDec) { 
        return -1;
      }
      if (production instanceof PbothDec) { 
        return -1;
      }
      if (production instanceof PaltDec) { 
        return 1;
      }
      if (production instanceof PalwaysDec) { 
        return 0;
      }
      if (production instanceof PneverDec) { 
        return -1;
      }


          if (!iter.getNode().hasForward()) {
            return ((Integer)Util.uncheckedCast(Perror.<Integer>invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!"))));
          }
          iter = iter.forward();
        }
      }
    }.eval(context, ((Decorable) Util.demandIndex(lambdaArgs, 1)).decorate(context, (Lazy[]) null, (Lazy) null));


      }
      // neverDec ranks second highest: it gives -1 against transAttrDec, 0 against another
      // neverDec, and 1 against the other five productions.
      if (production instanceof PneverDec) {
        return new PatternLazy<DecoratedNode, Integer>() {
          public final Integer eval(final DecoratedNode context, DecoratedNode iter) {
            while (true) {
              final DecoratedNode scrutinee = iter;
              final Node production = scrutinee.getNode();


              if (production instanceof PtransAttrDec) { 
        return -1;
      }
      if (production instanceof PforwardDec) { 
        return 1;
      }
      if (production instanceof PdirectDec) { 
        return 1;
      }
      if (production instanceof PbothDec) { 
        return 1;
      }
      if (production instanceof PaltDec) { 
        return 1;
      }
      if (production instanceof PalwaysDec) { 
        return 1;
      }
      if (production instanceof PneverDec) { 
        return 0;
      }


          if (!iter.getNode().hasForward()) {
            return ((Integer)Util.uncheckedCast(Perror.<Integer>invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!"))));
          }
          iter = iter.forward();
        }
      }
    }.eval(context, ((Decorable) Util.demandIndex(lambdaArgs, 1)).decorate(context, (Lazy[]) null, (Lazy) null));


      }


          // Same fallback on the left argument: follow its forward chain until a production
          // matches, and raise the error when the chain ends without a match.
          if (!iter.getNode().hasForward()) {
            return ((Integer)Util.uncheckedCast(Perror.<Integer>invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!"))));
          }
          iter = iter.forward();
        }
      }
    }.eval(context, ((Decorable) Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[]) null, (Lazy) null));

      }

      // Reports the factory's type as a two-argument function from two DecSiteTree values to
      // Integer, built as nested type applications of a two-argument function type.
      public final TypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new BaseTypeRep("Integer"));
      }

      @Override
      public final String toString() {
        // Fixed text shown when the function object is printed; it does not depend on the
        // arguments.
        return "lambda at silver:compiler:definition:flow:ast:DecSiteTree.sv:104:0";
      }
    });



  }

}
