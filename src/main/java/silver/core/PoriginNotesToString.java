/*
 * Renders a list of OriginNote values as one string. A lambda reading each note's notepp
 * attribute, a Maybe String, is passed with the list to PfilterMap, and Pimplode joins that result
 * with ", " between items. The PfilterMap call sits in a Thunk, so it runs only when Pimplode
 * demands its list argument.
 */
package silver.core;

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
import common.exceptions.TraceException;

public final class PoriginNotesToString {

  public static StringCatter invoke(final common.OriginContext originCtx, final Object c_ns) {
    DecoratedNode context = common.TopNode.singleton;
    // Errors thrown before invoke returns are rewrapped in a TraceException naming this function.
    try {
      return Pimplode.invoke(originCtx, new StringCatter(", "), new Thunk<Object>(new Thunk.Evaluable<Object>() {

        @Override
        public final Object eval() {
          // The lambda forces its single argument through demandIndex, casts it to NOriginNote and
          // returns the notepp value unchanged. Its getType describes a function from OriginNote
          // to Maybe String.
          final NodeFactory<NMaybe> lambda_122597 = new NodeFactory<NMaybe>() {

            @Override
            public final NMaybe invoke(final OriginContext originCtx, final Object[] lambda_122597_args, final Object[] namedArgs) {
              return (NMaybe) ((NOriginNote) Util.demandIndex(lambda_122597_args, 0)).synthesized(Init.silver_core_notepp__ON__silver_core_OriginNote);
            }

            @Override
            public final TypeRep getType() {
              return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:core:OriginNote")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String")));
            }

            @Override
            public final String toString() {
              return "lambda at silver:core:Origins.sv:191:78";
            }
          };

          return PfilterMap.invoke(originCtx, lambda_122597, c_ns);
        }

      }));
    } catch (final Throwable __cause) {
      throw new TraceException("Error while evaluating function silver:core:originNotesToString", __cause);
    }
  }

  public final static NodeFactory<StringCatter> factory = new Factory();

  public final static class Factory extends NodeFactory<StringCatter> {
    public Factory() {
      super();
    }

    @Override
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PoriginNotesToString.invoke(originCtx, children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:OriginNote"))), new BaseTypeRep("String"));
    }

    @Override
    public final String toString() {
      return "silver:core:originNotesToString";
    }
  }
}
