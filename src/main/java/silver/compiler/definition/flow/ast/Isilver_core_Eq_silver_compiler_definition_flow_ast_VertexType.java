/*
 * Decides equality and inequality of two flow-graph vertex types by comparing their structure.
 * Both eq and neq return a two-argument NodeFactory. Invoking it pattern-matches the first
 * argument on its production and wraps that side's children in Thunks. It then pattern-matches the
 * second argument and compares children pairwise only when both sides share a production. String
 * children go through the String Eq instance, and nested vertex-type children recurse through
 * currentInstance(). The per-child results are folded with the Boolean conj for eq or disj for
 * neq, and the only shared value is the static decoration context used by the outer match.
 */
package silver.compiler.definition.flow.ast;

import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.CEq;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Perror;

// Derived Eq instance for VertexType: matches both sides on the same production and compares their children.
public class Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType implements CEq {
    
  /**
   * Decoration context passed to the outermost pattern match; every inner match receives this same
   * value through its context parameter, so all matching in this instance runs against the
   * top-level singleton.
   */
  static final DecoratedNode context = TopNode.singleton;
    
    /**
     * Holds no fields of its own, so any instance behaves the same; the comparison code below
     * builds fresh String Eq and Boolean HeytingAlgebra helper instances on each step instead of
     * caching them.
     */
    public Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType() {}

    

  

  
  /**
   * Supplies equality as a function value taking the two VertexType values in args[0] and args[1]
   * and returning a Boolean; pairs built by different productions answer false without any of
   * their children being compared.
   */
  @Override
  public NodeFactory<Boolean> getMember_eq() {
    return new NodeFactory<Boolean>() {
      
      // Matches args[0] first and demands args[1] only inside a branch that recognized the first
      // production, so an unrecognized left-hand production reaches the error branch without ever
      // forcing the right-hand argument; namedArgs is not read.
      @Override
      public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {return 
new PatternLazy<NVertexType, Boolean>() {
      
  // Outer match on the left operand: each branch captures the left children as Thunks, then hands
  // off to an inner match specialised for that production.
  @Override
  public final Boolean eval(final DecoratedNode context, final NVertexType scrutineeIter) {
    // Copied into a local that is assigned exactly once, which keeps it effectively final so the
    // anonymous Thunk bodies below may capture it.
    NVertexType scrutineeNode;
    scrutineeNode = scrutineeIter;

    // Subterm vertices carry three children, a nested vertex type plus production and signature
    // names, and all three must match for equality.
    if (scrutineeNode instanceof PsubtermVertexType) {
      // Children are wrapped in Thunks so the getter calls are deferred until a comparison forces
      // them; when the right side turns out to be a different production, none of these are used.
      final Thunk<NVertexType> lhsParent = new Thunk<>(new Thunk.Evaluable<NVertexType>() {
        @Override
        public final NVertexType eval() {
          
          return ((PsubtermVertexType) scrutineeNode).getChild_parent();
        }
      });
      final Thunk<StringCatter> lhsProdName = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
          
          return ((PsubtermVertexType) scrutineeNode).getChild_prodName();
        }
      });
      final Thunk<StringCatter> lhsSigName = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
          
          return ((PsubtermVertexType) scrutineeNode).getChild_sigName();
        }
      });
      // Inner match on args[1]; the left-hand thunks stay in scope through the closure so the two
      // sides can be paired child by child.
      return 
new PatternLazy<NVertexType, Boolean>() {
      
  // Same shape as the outer eval, but every branch other than the matching production returns the
  // mismatch answer directly.
  @Override
  public final Boolean eval(final DecoratedNode context, final NVertexType scrutineeIter) {
    NVertexType scrutineeNode;
    scrutineeNode = scrutineeIter;

    if (scrutineeNode instanceof PsubtermVertexType) {
      final Thunk<NVertexType> rhsParent = new Thunk<>(new Thunk.Evaluable<NVertexType>() {
        @Override
        public final NVertexType eval() {
          
          return ((PsubtermVertexType) scrutineeNode).getChild_parent();
        }
      });
      final Thunk<StringCatter> rhsProdName = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
          
          return ((PsubtermVertexType) scrutineeNode).getChild_prodName();
        }
      });
      final Thunk<StringCatter> rhsSigName = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
          
          return ((PsubtermVertexType) scrutineeNode).getChild_sigName();
        }
      });
      // Builds conj(parent, conj(prodName, conj(sigName, true))) with each operand passed as a
      // Thunk. Example: comparing subterm(p, "a", "b") with subterm(p, "a", "c") gives true, true
      // and false for the three children, so the nested conjunction yields false.
      return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[]{
new Thunk<>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      
      // Nested vertex types are compared by recursing through currentInstance().getMember_eq()
      // rather than calling this method directly; recursion depth follows the nesting depth of the
      // parent chain.
      return ((NodeFactory<Boolean>) Util.<NodeFactory<Boolean>>uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType.this.currentInstance().getMember_eq())).invoke(originCtx, new Object[]{lhsParent, rhsParent}, null);
    }
  }),
new Thunk<>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      
      return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[]{
new Thunk<>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      
      // Production names are StringCatter values compared with the String Eq instance, which
      // receives the two Thunks and decides when to force them.
      return new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[]{lhsProdName, rhsProdName}, null);
    }
  }),
new Thunk<>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      
      return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[]{
new Thunk<>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      
      // Signature-name comparison is the last real operand; the trailing true is the identity for
      // conjunction and closes the chain.
      return new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[]{lhsSigName, rhsSigName}, null);
    }
  }),
true}, null);
    }
  })}, null);
    }
  })}, null);
    } else {
      
      // Left is a subterm but right is some other production, so the values cannot be equal and no
      // child is compared.
      return false;
    }
  }
}
.eval(context, (NVertexType) Util.<NVertexType>demandIndex(args, 1));
    } else if (scrutineeNode instanceof PanonVertexType) {
      // Anonymous vertices are equal exactly when their single string child x matches.
      final Thunk<StringCatter> lhsX = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
          
          return ((PanonVertexType) scrutineeNode).getChild_x();
        }
      });
      return 
new PatternLazy<NVertexType, Boolean>() {
      
  @Override
  public final Boolean eval(final DecoratedNode context, final NVertexType scrutineeIter) {
    NVertexType scrutineeNode;
    scrutineeNode = scrutineeIter;

    if (scrutineeNode instanceof PanonVertexType) {
      final Thunk<StringCatter> rhsX = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
          
          return ((PanonVertexType) scrutineeNode).getChild_x();
        }
      });
      // conj(eqString(x, x'), true) reduces to the string comparison alone; for example,
      // anon("t1") against anon("t1") yields true, and against anon("t2") yields false.
      return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[]{
new Thunk<>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      
      return new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[]{lhsX, rhsX}, null);
    }
  }),
true}, null);
    } else {
      
      // An anon vertex on the left against any other production on the right is unequal.
      return false;
    }
  }
}
.eval(context, (NVertexType) Util.<NVertexType>demandIndex(args, 1));
    } else if (scrutineeNode instanceof PforwardVertexType_real) {
      // Forward vertices have no children, so equality reduces to both sides being this
      // production.
      return 
new PatternLazy<NVertexType, Boolean>() {
      
  @Override
  public final Boolean eval(final DecoratedNode context, final NVertexType scrutineeIter) {
    NVertexType scrutineeNode;
    scrutineeNode = scrutineeIter;

    if (scrutineeNode instanceof PforwardVertexType_real) {
      
      // Two forward vertices are always equal, since there is nothing else to compare.
      return true;
    } else {
      
      return false;
    }
  }
}
.eval(context, (NVertexType) Util.<NVertexType>demandIndex(args, 1));
    } else if (scrutineeNode instanceof PtransAttrVertexType) {
      // Translation-attribute vertices pair a nested vertex type with an attribute name, and both
      // must match.
      final Thunk<NVertexType> lhsV = new Thunk<>(new Thunk.Evaluable<NVertexType>() {
        @Override
        public final NVertexType eval() {
          
          return ((PtransAttrVertexType) scrutineeNode).getChild_v();
        }
      });
      final Thunk<StringCatter> lhsTransAttr = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
          
          return ((PtransAttrVertexType) scrutineeNode).getChild_transAttr();
        }
      });
      return 
new PatternLazy<NVertexType, Boolean>() {
      
  @Override
  public final Boolean eval(final DecoratedNode context, final NVertexType scrutineeIter) {
    NVertexType scrutineeNode;
    scrutineeNode = scrutineeIter;

    if (scrutineeNode instanceof PtransAttrVertexType) {
      final Thunk<NVertexType> rhsV = new Thunk<>(new Thunk.Evaluable<NVertexType>() {
        @Override
        public final NVertexType eval() {
          
          return ((PtransAttrVertexType) scrutineeNode).getChild_v();
        }
      });
      final Thunk<StringCatter> rhsTransAttr = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
          
          return ((PtransAttrVertexType) scrutineeNode).getChild_transAttr();
        }
      });
      // Folds as conj(v, conj(transAttr, true)): the nested vertex comparison comes first, then
      // the attribute name.
      return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[]{
new Thunk<>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      
      // Recursive comparison of the inner vertex types, dispatched the same way as in the subterm
      // parent case.
      return ((NodeFactory<Boolean>) Util.<NodeFactory<Boolean>>uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType.this.currentInstance().getMember_eq())).invoke(originCtx, new Object[]{lhsV, rhsV}, null);
    }
  }),
new Thunk<>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      
      return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[]{
new Thunk<>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      
      return new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[]{lhsTransAttr, rhsTransAttr}, null);
    }
  }),
true}, null);
    }
  })}, null);
    } else {
      
      // A different production on the right gives false without evaluating lhsV or lhsTransAttr.
      return false;
    }
  }
}
.eval(context, (NVertexType) Util.<NVertexType>demandIndex(args, 1));
    } else if (scrutineeNode instanceof PlocalVertexType) {
      // Local vertices compare only their fName child.
      final Thunk<StringCatter> lhsFName = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
          
          return ((PlocalVertexType) scrutineeNode).getChild_fName();
        }
      });
      return 
new PatternLazy<NVertexType, Boolean>() {
      
  @Override
  public final Boolean eval(final DecoratedNode context, final NVertexType scrutineeIter) {
    NVertexType scrutineeNode;
    scrutineeNode = scrutineeIter;

    if (scrutineeNode instanceof PlocalVertexType) {
      final Thunk<StringCatter> rhsFName = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
          
          return ((PlocalVertexType) scrutineeNode).getChild_fName();
        }
      });
      // Single-child fold: the result is just the String Eq of the two fName values.
      return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[]{
new Thunk<>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      
      return new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[]{lhsFName, rhsFName}, null);
    }
  }),
true}, null);
    } else {
      
      return false;
    }
  }
}
.eval(context, (NVertexType) Util.<NVertexType>demandIndex(args, 1));
    } else if (scrutineeNode instanceof PrhsVertexType) {
      // Right-hand-side vertices are told apart solely by their signature name; this lhsSigName is
      // a separate local from the subterm branch's variable of the same name.
      final Thunk<StringCatter> lhsSigName = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
          
          return ((PrhsVertexType) scrutineeNode).getChild_sigName();
        }
      });
      return 
new PatternLazy<NVertexType, Boolean>() {
      
  @Override
  public final Boolean eval(final DecoratedNode context, final NVertexType scrutineeIter) {
    NVertexType scrutineeNode;
    scrutineeNode = scrutineeIter;

    if (scrutineeNode instanceof PrhsVertexType) {
      final Thunk<StringCatter> rhsSigName = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
          
          return ((PrhsVertexType) scrutineeNode).getChild_sigName();
        }
      });
      return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[]{
new Thunk<>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      
      return new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[]{lhsSigName, rhsSigName}, null);
    }
  }),
true}, null);
    } else {
      
      return false;
    }
  }
}
.eval(context, (NVertexType) Util.<NVertexType>demandIndex(args, 1));
    } else if (scrutineeNode instanceof PlhsVertexType_real) {
      // Left-hand-side vertices, like forward vertices, carry no children, so any two of them
      // compare equal.
      return 
new PatternLazy<NVertexType, Boolean>() {
      
  @Override
  public final Boolean eval(final DecoratedNode context, final NVertexType scrutineeIter) {
    NVertexType scrutineeNode;
    scrutineeNode = scrutineeIter;

    if (scrutineeNode instanceof PlhsVertexType_real) {
      
      return true;
    } else {
      
      // Any other production on the right makes the pair unequal.
      return false;
    }
  }
}
.eval(context, (NVertexType) Util.<NVertexType>demandIndex(args, 1));
    } else {
      
      // Reached only if args[0] is none of the seven handled productions; the message is reported
      // through Perror, and the uncheckedCast only adapts its result to the Boolean return type.
      return Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Eq instance!")));
    }
  }
}
.eval(Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType.context, (NVertexType) Util.<NVertexType>demandIndex(args, 0));}

      
      // Applies the arity-2 FunctionTypeRep to VertexType, VertexType and then Boolean, describing
      // VertexType -> VertexType -> Boolean to match the two positional args read in invoke.
      @Override
      public final TypeRep getType() {
        return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), 
            new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), 
            new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), 
            new common.BaseTypeRep("Boolean"));
      }
      
      @Override
      public final String toString() {
        // Debug label naming the source location of the derived instance; neq returns the
        // identical string, so the two factories cannot be told apart by toString.
        return "lambda at silver:compiler:definition:flow:ast:VertexType.sv:13:0";
      }
    };
  }
  
  /**
   * Inequality mirror of getMember_eq with the same matching structure, but pairs of different
   * productions answer true, and children are folded with disj and a false base, so the result is
   * true as soon as any child differs.
   */
  @Override
  public NodeFactory<Boolean> getMember_neq() {
    return new NodeFactory<Boolean>() {
      
      // As in eq, args[0] is matched first, and args[1] is only demanded after a known left
      // production is found.
      @Override
      public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {return 
new PatternLazy<NVertexType, Boolean>() {
      
  @Override
  public final Boolean eval(final DecoratedNode context, final NVertexType scrutineeIter) {
    NVertexType scrutineeNode;
    scrutineeNode = scrutineeIter;

    // Subterm pairs differ if the parent, the production name or the signature name differs.
    if (scrutineeNode instanceof PsubtermVertexType) {
      final Thunk<NVertexType> lhsParent = new Thunk<>(new Thunk.Evaluable<NVertexType>() {
        @Override
        public final NVertexType eval() {
          
          return ((PsubtermVertexType) scrutineeNode).getChild_parent();
        }
      });
      final Thunk<StringCatter> lhsProdName = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
          
          return ((PsubtermVertexType) scrutineeNode).getChild_prodName();
        }
      });
      final Thunk<StringCatter> lhsSigName = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
          
          return ((PsubtermVertexType) scrutineeNode).getChild_sigName();
        }
      });
      return 
new PatternLazy<NVertexType, Boolean>() {
      
  @Override
  public final Boolean eval(final DecoratedNode context, final NVertexType scrutineeIter) {
    NVertexType scrutineeNode;
    scrutineeNode = scrutineeIter;

    // Only a subterm on the right reaches the child comparisons; any other production falls
    // through to true.
    if (scrutineeNode instanceof PsubtermVertexType) {
      final Thunk<NVertexType> rhsParent = new Thunk<>(new Thunk.Evaluable<NVertexType>() {
        @Override
        public final NVertexType eval() {
          
          return ((PsubtermVertexType) scrutineeNode).getChild_parent();
        }
      });
      final Thunk<StringCatter> rhsProdName = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
          
          return ((PsubtermVertexType) scrutineeNode).getChild_prodName();
        }
      });
      final Thunk<StringCatter> rhsSigName = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
          
          return ((PsubtermVertexType) scrutineeNode).getChild_sigName();
        }
      });
      // Builds disj(neq parent, disj(neq prodName, disj(neq sigName, false))). Example: subterm(p,
      // "a", "b") against subterm(p, "a", "c") gives false, false and true, so the disjunction is
      // true, the negation of eq's result for the same pair.
      return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[]{
new Thunk<>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      
      // Recurses through currentInstance().getMember_neq() rather than negating eq, so the nested
      // comparison also uses the disj form.
      return ((NodeFactory<Boolean>) Util.<NodeFactory<Boolean>>uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType.this.currentInstance().getMember_neq())).invoke(originCtx, new Object[]{lhsParent, rhsParent}, null);
    }
  }),
new Thunk<>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      
      return new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[]{
new Thunk<>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      
      return new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[]{lhsProdName, rhsProdName}, null);
    }
  }),
new Thunk<>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      
      return new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[]{
new Thunk<>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      
      // false is the identity for disjunction and ends the chain after the signature-name operand.
      return new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[]{lhsSigName, rhsSigName}, null);
    }
  }),
false}, null);
    }
  })}, null);
    }
  })}, null);
    } else {
      
      // Vertices built by different productions are always unequal, so neq answers true without
      // inspecting any child.
      return true;
    }
  }
}
.eval(context, (NVertexType) Util.<NVertexType>demandIndex(args, 1));
    } else if (scrutineeNode instanceof PanonVertexType) {
      final Thunk<StringCatter> lhsX = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
          
          return ((PanonVertexType) scrutineeNode).getChild_x();
        }
      });
      return 
new PatternLazy<NVertexType, Boolean>() {
      
  @Override
  public final Boolean eval(final DecoratedNode context, final NVertexType scrutineeIter) {
    NVertexType scrutineeNode;
    scrutineeNode = scrutineeIter;

    if (scrutineeNode instanceof PanonVertexType) {
      final Thunk<StringCatter> rhsX = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
          
          return ((PanonVertexType) scrutineeNode).getChild_x();
        }
      });
      // disj(neqString(x, x'), false) is just the string inequality of the two x children.
      return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[]{
new Thunk<>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      
      return new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[]{lhsX, rhsX}, null);
    }
  }),
false}, null);
    } else {
      
      // Anon against any other production counts as not equal.
      return true;
    }
  }
}
.eval(context, (NVertexType) Util.<NVertexType>demandIndex(args, 1));
    } else if (scrutineeNode instanceof PforwardVertexType_real) {
      // Childless production: neq is false only when the right side is also a forward vertex.
      return 
new PatternLazy<NVertexType, Boolean>() {
      
  @Override
  public final Boolean eval(final DecoratedNode context, final NVertexType scrutineeIter) {
    NVertexType scrutineeNode;
    scrutineeNode = scrutineeIter;

    if (scrutineeNode instanceof PforwardVertexType_real) {
      
      return false;
    } else {
      
      // Any other production on the right differs from a forward vertex.
      return true;
    }
  }
}
.eval(context, (NVertexType) Util.<NVertexType>demandIndex(args, 1));
    } else if (scrutineeNode instanceof PtransAttrVertexType) {
      final Thunk<NVertexType> lhsV = new Thunk<>(new Thunk.Evaluable<NVertexType>() {
        @Override
        public final NVertexType eval() {
          
          return ((PtransAttrVertexType) scrutineeNode).getChild_v();
        }
      });
      final Thunk<StringCatter> lhsTransAttr = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
          
          return ((PtransAttrVertexType) scrutineeNode).getChild_transAttr();
        }
      });
      return 
new PatternLazy<NVertexType, Boolean>() {
      
  @Override
  public final Boolean eval(final DecoratedNode context, final NVertexType scrutineeIter) {
    NVertexType scrutineeNode;
    scrutineeNode = scrutineeIter;

    if (scrutineeNode instanceof PtransAttrVertexType) {
      final Thunk<NVertexType> rhsV = new Thunk<>(new Thunk.Evaluable<NVertexType>() {
        @Override
        public final NVertexType eval() {
          
          return ((PtransAttrVertexType) scrutineeNode).getChild_v();
        }
      });
      final Thunk<StringCatter> rhsTransAttr = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
          
          return ((PtransAttrVertexType) scrutineeNode).getChild_transAttr();
        }
      });
      // disj(neq v, disj(neq transAttr, false)) is true if either the nested vertex types or the
      // attribute names differ.
      return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[]{
new Thunk<>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      
      // Inner vertex types are compared with neq recursively, mirroring the eq branch.
      return ((NodeFactory<Boolean>) Util.<NodeFactory<Boolean>>uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType.this.currentInstance().getMember_neq())).invoke(originCtx, new Object[]{lhsV, rhsV}, null);
    }
  }),
new Thunk<>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      
      return new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[]{
new Thunk<>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      
      return new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[]{lhsTransAttr, rhsTransAttr}, null);
    }
  }),
false}, null);
    }
  })}, null);
    } else {
      
      return true;
    }
  }
}
.eval(context, (NVertexType) Util.<NVertexType>demandIndex(args, 1));
    } else if (scrutineeNode instanceof PlocalVertexType) {
      final Thunk<StringCatter> lhsFName = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
          
          return ((PlocalVertexType) scrutineeNode).getChild_fName();
        }
      });
      return 
new PatternLazy<NVertexType, Boolean>() {
      
  @Override
  public final Boolean eval(final DecoratedNode context, final NVertexType scrutineeIter) {
    NVertexType scrutineeNode;
    scrutineeNode = scrutineeIter;

    if (scrutineeNode instanceof PlocalVertexType) {
      final Thunk<StringCatter> rhsFName = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
          
          return ((PlocalVertexType) scrutineeNode).getChild_fName();
        }
      });
      // Local vertices differ exactly when their fName strings differ.
      return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[]{
new Thunk<>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      
      return new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[]{lhsFName, rhsFName}, null);
    }
  }),
false}, null);
    } else {
      
      return true;
    }
  }
}
.eval(context, (NVertexType) Util.<NVertexType>demandIndex(args, 1));
    } else if (scrutineeNode instanceof PrhsVertexType) {
      final Thunk<StringCatter> lhsSigName = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
          
          return ((PrhsVertexType) scrutineeNode).getChild_sigName();
        }
      });
      return 
new PatternLazy<NVertexType, Boolean>() {
      
  @Override
  public final Boolean eval(final DecoratedNode context, final NVertexType scrutineeIter) {
    NVertexType scrutineeNode;
    scrutineeNode = scrutineeIter;

    if (scrutineeNode instanceof PrhsVertexType) {
      final Thunk<StringCatter> rhsSigName = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
        @Override
        public final StringCatter eval() {
          
          return ((PrhsVertexType) scrutineeNode).getChild_sigName();
        }
      });
      // Right-hand-side vertices differ exactly when their signature names differ.
      return (Boolean) new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[]{
new Thunk<>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      
      return new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[]{lhsSigName, rhsSigName}, null);
    }
  }),
false}, null);
    } else {
      
      return true;
    }
  }
}
.eval(context, (NVertexType) Util.<NVertexType>demandIndex(args, 1));
    } else if (scrutineeNode instanceof PlhsVertexType_real) {
      // Childless like forward vertices, so two lhs vertices are never unequal.
      return 
new PatternLazy<NVertexType, Boolean>() {
      
  @Override
  public final Boolean eval(final DecoratedNode context, final NVertexType scrutineeIter) {
    NVertexType scrutineeNode;
    scrutineeNode = scrutineeIter;

    if (scrutineeNode instanceof PlhsVertexType_real) {
      
      return false;
    } else {
      
      // Any non-lhs production on the right yields true.
      return true;
    }
  }
}
.eval(context, (NVertexType) Util.<NVertexType>demandIndex(args, 1));
    } else {
      
      // Same error path as in eq for a left operand outside the seven handled productions; the
      // right operand is never demanded here.
      return Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Eq instance!")));
    }
  }
}
.eval(Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType.context, (NVertexType) Util.<NVertexType>demandIndex(args, 0));}

      
      @Override
      public final TypeRep getType() {
        // Same type as eq's factory: VertexType -> VertexType -> Boolean.
        return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), 
            new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), 
            new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), 
            new common.BaseTypeRep("Boolean"));
      }
      
      @Override
      public final String toString() {
        // Same source-location label as eq's factory.
        return "lambda at silver:compiler:definition:flow:ast:VertexType.sv:13:0";
      }
    };
  }
  
}
