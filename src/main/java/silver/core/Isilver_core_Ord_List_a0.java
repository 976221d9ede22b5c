/*
 * Lifts an element ordering to lists. lte compares two lists lexicographically: it tests the heads
 * with the element Eq, recurses on the tails while the heads are equal, and uses the element lt at
 * the first differing head. Both lists are held in thunks and matched by nested PatternLazy
 * blocks. A chain of fail thunks stands for the fall-through when a pattern does not match. The Eq
 * superclass is the list Eq built from the element's Eq.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

public class Isilver_core_Ord_List_a0 implements COrd {
static final DecoratedNode context = TopNode.singleton;
/**
 * Ordering for the list elements. lte uses its eq and lt on head pairs, and
 * getSuper_silver_core_Eq passes its Eq on to the list Eq.
 */
public final COrd d_silver_core_Ord_a0;
public Isilver_core_Ord_List_a0(final COrd d_silver_core_Ord_a0) {
this.d_silver_core_Ord_a0 = d_silver_core_Ord_a0;
}
/**
 * Builds a new list Eq from the element Ord's Eq on each call.
 */
public final CEq getSuper_silver_core_Eq() {
return new Isilver_core_Eq_List_a0(d_silver_core_Ord_a0.getSuper_silver_core_Eq());
}
/**
 * Returns a new two-argument function on each call. Once invoke runs, each wrapper thunk is
 * evaluated at once, so the result is computed eagerly apart from the list contents.
 */
public NodeFactory<java.lang.Boolean> getMember_lte() {
return new NodeFactory<java.lang.Boolean>() {
  public final java.lang.Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
    return (java.lang.Boolean)new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() {
      // The first list is forced only when the outer match scrutinizes it.
      final Thunk<ConsCell> list1 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)Util.demandIndex(args, 0); } });
      return (java.lang.Boolean)new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() {
        // The second list is forced only inside the non-empty branch of the first, so lte([], ys)
        // never touches ys.
        final Thunk<ConsCell> list2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)Util.demandIndex(args, 1); } });
        return (java.lang.Boolean)new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() {
          // fail0 is the final fall-through and evaluates to false. The error thunk below is
          // wrapped in another thunk that is never forced, so no pattern-match error is raised.
          final Thunk<java.lang.Boolean> fail0 = new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() {
            return (java.lang.Boolean)new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() {
              final Thunk<java.lang.Boolean> errorThunk_silver_core_error = new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() { return (java.lang.Boolean)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core:List.sv:20:4\n"))); } });
              return (java.lang.Boolean)new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() {
                new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() { return (java.lang.Boolean)errorThunk_silver_core_error.eval(); } });
                return false;
              }}).eval();
            }}).eval();
          }});
          return new PatternLazy<ConsCell, java.lang.Boolean>() { public final java.lang.Boolean eval(final DecoratedNode context, ConsCell scrutinee0) { 
            // Non-empty first list: its head and tail are bound lazily, and the second list is
            // matched next.
            if (!scrutinee0.nil()) {
              final Thunk<Object> head1 = new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return scrutinee0.head(); } });
              final Thunk<ConsCell> tail1 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return scrutinee0.tail(); } });
              return (java.lang.Boolean)new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() {
                // Each fail thunk delegates to the one before it, so any failed inner match ends
                // at fail0 and gives false.
                final Thunk<java.lang.Boolean> fail1 = new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() { return (java.lang.Boolean)fail0.eval(); } });
                return (java.lang.Boolean)new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() {
                  final Thunk<java.lang.Boolean> fail2 = new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() { return (java.lang.Boolean)fail1.eval(); } });
                  return (java.lang.Boolean)new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() {
                    final Thunk<java.lang.Boolean> fail3 = new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() { return (java.lang.Boolean)fail2.eval(); } });
                    return new PatternLazy<ConsCell, java.lang.Boolean>() { public final java.lang.Boolean eval(final DecoratedNode context, ConsCell scrutinee1) { 
                      // Both lists are non-empty: the heads decide, or the tails do if the heads
                      // are equal.
                      if (!scrutinee1.nil()) {
                        final Thunk<Object> head2 = new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return scrutinee1.head(); } });
                        final Thunk<ConsCell> tail2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return scrutinee1.tail(); } });
                        return (java.lang.Boolean)new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() {
                          final Thunk<java.lang.Boolean> fail4 = new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() { return (java.lang.Boolean)fail3.eval(); } });
                          return (java.lang.Boolean)new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() {
                            // This thunk is built but not evaluated, so the cons-against-cons case
                            // never falls through.
                            new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() { return (java.lang.Boolean)fail4.eval(); } });
                            return (java.lang.Boolean)new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() {
                              final Thunk<ConsCell> tail21 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)tail2.eval(); } });
                              return (java.lang.Boolean)new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() {
                                final Thunk<Object> head21 = new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return head2.eval(); } });
                                return (java.lang.Boolean)new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() {
                                  final Thunk<ConsCell> tail11 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)tail1.eval(); } });
                                  return (java.lang.Boolean)new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() {
                                    final Thunk<Object> head11 = new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return head1.eval(); } });
                                    // Equal heads recurse on the tails through
                                    // currentInstance().getMember_lte(); otherwise the result is
                                    // lt on the heads. For [1,2] against [1,3], the heads are both
                                    // 1, so [2] is compared with [3], and lt(2, 3) gives true. For
                                    // [2] against [1,5], lt(2, 1) gives false.
                                    return ((java.lang.Boolean)((NodeFactory)Util.uncheckedCast(Isilver_core_Ord_List_a0.this.d_silver_core_Ord_a0.getSuper_silver_core_Eq().getMember_eq())).invoke(originCtx, new Object[] { head11, head21}, null)).booleanValue() ? (java.lang.Boolean)((NodeFactory)Util.uncheckedCast(Isilver_core_Ord_List_a0.this.currentInstance().getMember_lte())).invoke(originCtx, new Object[] { tail11, tail21}, null) : (java.lang.Boolean)((NodeFactory)Util.uncheckedCast(Isilver_core_Ord_List_a0.this.d_silver_core_Ord_a0.getMember_lt())).invoke(originCtx, new Object[] { head11, head21}, null);
                                  }}).eval();
                                }}).eval();
                              }}).eval();
                            }}).eval();
                          }}).eval();
                        }}).eval();
                      }
                      // A non-empty first list against an empty second list lands here and yields
                      // false via fail3 down to fail0. So [1,2] against [1] gives false after
                      // recursing to [2] against [].
                      return (java.lang.Boolean)fail3.eval();
                    }}.eval(context, (ConsCell)list2.eval());
                  }}).eval();
                }}).eval();
              }}).eval();
            }
            // An empty first list is less than or equal to any list, so this yields true. For
            // example, [1] against [1] reaches here after recursing on the tails.
            if (scrutinee0.nil()) {
              return (java.lang.Boolean)new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() {
                new Thunk<java.lang.Boolean>(new Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() { return (java.lang.Boolean)fail0.eval(); } });
                return true;
              }}).eval();
            }
            return (java.lang.Boolean)fail0.eval(); 
          }}.eval(Isilver_core_Ord_List_a0.context, (ConsCell)list1.eval());
        }}).eval();
      }}).eval();
    }}).eval();
  }
  // The type is [a] -> [a] -> Boolean, with a fresh type variable made on each call.
  public final TypeRep getType() {
    final VarTypeRep typeVar0 = new VarTypeRep();
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), typeVar0)), new AppTypeRep(new BaseTypeRep("[]"), typeVar0)), new BaseTypeRep("Boolean"));
  }
  public final String toString() {
    return "lambda at silver:core:List.sv:19:8";
  }
};
}
}
