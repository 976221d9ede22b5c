/*
 * Applies a strategy to a value of any type and returns a Maybe of that same type. The value is
 * reflected into an AST and fed to the strategy as its inherited term. The strategy's Maybe AST
 * result is then reified back with the caller's type representation. Factory captures that type so
 * the function can be passed around as a node factory.
 */
package silver.rewrite;

import common.Decorable;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Typed;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Functor_silver_core_Maybe;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.Ploc;
import silver.reflect.util.Preflect;
import silver.reflect.util.PreifyUnchecked;

public final class PrewriteWith {
  /**
   * c_s and c_x may be thunks, and the strategy is only decorated once map demands the Maybe.
   */
  public static NMaybe invoke(final OriginContext originCtx, final TypeRep typeRep, final Object c_s, final Object c_x) {
    // The strategy is decorated at the top of the tree, with no parent context.
    final DecoratedNode context = TopNode.singleton;
    try {
      // Reification uses typeRep, so for example an Integer input yields Maybe<Integer> and a
      // failing strategy yields Nothing.
      return (NMaybe) new Isilver_core_Functor_silver_core_Maybe().getMember_map().invoke(originCtx, new Object[] {PreifyUnchecked.getFactory(new Typed() {
        @Override public final common.TypeRep getType() {
          final VarTypeRep freshTypeVar_47941 = new VarTypeRep();
          return typeRep;
        }
      }.getType()), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override public final Object eval() {
          // Supplies only the term inherited attribute, with no decoration site, and then reads
          // the synthesized result Maybe.
          return ((Decorable) Util.demand(c_s)).decorate(context, Util.populateInh(NStrategy.num_inh_attrs, new int[]{Init.silver_rewrite_term__ON__silver_rewrite_Strategy}, new Lazy[]{new Lazy() {
            @Override public final Object eval(final DecoratedNode context) {
              final common.OriginContext originCtx = context.originCtx;
              // The input value is reflected into an AST only when the strategy demands its term.
              return Preflect.invoke(originCtx, c_x);
            }

            public final NLocation getSourceLocation() {
              return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/rewrite/Strategy.sv", 10, 46, 10, 56, 425, 435);
            }
          }}), (Lazy) null).synthesized(Init.silver_rewrite_result__ON__silver_rewrite_Strategy);
        }
      })}, null);
    } catch (Throwable t) {
      // Any failure, including a reify mismatch, is wrapped with the function's name for tracing.
      throw new TraceException("Error while evaluating function silver:rewrite:rewriteWith", t);
    }
  }

  public static final NodeFactory<NMaybe> getFactory(final TypeRep typeRep) {
    return new Factory(typeRep);
  }

  public final static class Factory extends NodeFactory<NMaybe> {
    public final common.TypeRep typeRep_a0;

    /**
     * Stores the type later passed to invoke, which fixes the Maybe's contents type for
     * reification.
     */
    public Factory(final common.TypeRep typeRep) {
      super();
      this.typeRep_a0 = typeRep;
    }

    @Override
    public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PrewriteWith.invoke(originCtx, typeRep_a0, children[0], children[1]);
    }

    @Override
    public final common.AppTypeRep getType() {
      final common.VarTypeRep freshTypeVar_47943 = new common.VarTypeRep();
      // One fresh type variable is used for both the input and the Maybe contents, tying the two
      // types together.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:rewrite:Strategy")), freshTypeVar_47943), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), freshTypeVar_47943));
    }

    @Override
    public final String toString() {
      return "silver:rewrite:rewriteWith";
    }
  }
}
