/*
 * Picks a random element of a list. invoke reports an error through Perror for an empty list.
 * Otherwise it draws an index from the Integer RandomRange instance with bounds 0 and the length
 * minus 1. It maps that index to an element by dropping that many elements and taking the head of
 * what remains. Any throwable raised during the call is wrapped in a TraceException naming the
 * function. The nested factory exposes invoke to callers that pass their arguments as an array.
 */
package silver.util.random;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Functor_silver_core_RandomGen;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ring_Integer;
import silver.core.NRandomGen;
import silver.core.Pdrop;
import silver.core.Perror;
import silver.core.Phead;
import silver.core.Pnull;

public final class PrandomElem {
    /**
     * elems is the list. The emptiness test comes first, so the length and the index generator are
     * only built for a non-empty list.
     */
    public static NRandomGen invoke(final OriginContext originCtx, final Object elems) {
      final DecoratedNode context = TopNode.singleton;
      try {
        return (Pnull.invoke(originCtx, elems).booleanValue()) ? (NRandomGen) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("randomElem of empty list!"))) : (NRandomGen) new Isilver_core_Functor_silver_core_RandomGen().getMember_map().invoke(originCtx, new Object[] {new NodeFactory<Object>() {
              public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
                // args[0] is the drawn index. For index 2 in a three-element list, drop removes
                // two elements and head returns the third.
                return Phead.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return Pdrop.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return Util.demandIndex(args, 0);
                              }
                            }), elems);
                      }
                    }));
              }
              public final TypeRep getType() {
                new VarTypeRep();
                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("b47493"));
              }
              public final String toString() {
                return "lambda at silver:util:random:Util.sv:29:6";
              }
            }, new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The bounds are 0 and length minus 1. A three-element list gives bounds 0 and 2,
                // matching the positions that drop and head can reach.
                return new Isilver_util_random_RandomRange_Integer().getMember_randomRange().invoke(originCtx, new Object[] {0, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new Isilver_core_Ring_Integer().getMember_sub().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return ((NodeFactory<Integer>) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] {elems}, null);
                              }
                            }), 1}, null);
                      }
                    })}, null);
              }
            })}, null);
      } catch (Throwable t) {
        // Keeps the original throwable as the cause while adding the function's name to the trace.
        throw new TraceException("Error while evaluating function silver:util:random:randomElem", t);
      }
    }
    
    public static final NodeFactory<NRandomGen> factory = new Factory();
    
    public static final class Factory extends NodeFactory<NRandomGen> {
      public final NRandomGen invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
        // children[0] is the list argument, and namedNotApplicable is not read.
        return PrandomElem.invoke(originCtx, children[0]);
      }
      public final AppTypeRep getType() {
        // One shared type variable ties the input list's element type to the generator's result
        // type, giving [a] -> RandomGen a.
        final VarTypeRep elemType = new VarTypeRep();
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), elemType)), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), elemType));
      }
      public final String toString() {
        return "silver:util:random:randomElem";
      }
    }
}
