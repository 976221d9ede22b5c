/*
 * Picks between two Maybe values: invoke returns the first when its isJust synthesized attribute
 * is true and the second otherwise, and Factory exposes it as a two-argument function value.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PorElse {

  public static NMaybe invoke(final common.OriginContext originCtx, final Object c_l, final Object c_r) {
    DecoratedNode context = common.TopNode.singleton;
    try {
      // c_r is forced only when the left side is not Just, while c_l is demanded twice, once for
      // the test and once for the return value.
      return (((Boolean) ((NMaybe) Util.demand(c_l)).synthesized(Init.silver_core_isJust__ON__silver_core_Maybe))).booleanValue()?(NMaybe) Util.demand(c_l): (NMaybe) Util.demand(c_r);
    } catch (final Throwable __cause) {
      throw new TraceException("Error while evaluating function silver:core:orElse", __cause);
    }
  }

  public final static NodeFactory<NMaybe> factory = new Factory();

  public final static class Factory extends NodeFactory<NMaybe> {
    public Factory() {
      super();
    }

    @Override
    public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PorElse.invoke(originCtx, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // One shared type variable in both arguments and the result ties all three Maybe types to
      // the same element type.
      final VarTypeRep freshTypeVar_2915 = new VarTypeRep();
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), freshTypeVar_2915)), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), freshTypeVar_2915)), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), freshTypeVar_2915));
    }

    @Override
    public final String toString() {
      return "silver:core:orElse";
    }
  }
}
