/*
 * Decides equality of two SharedRefSite values by comparing only their sourceGrammar annotations
 * as strings, handing that comparison to the String Eq instance. The eq member is returned as a
 * two-argument function value, and its type and printed label describe that function to the
 * runtime.
 */
package silver.compiler.analysis.uniqueness;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.env.AsourceGrammar;
import silver.core.CEq;
import silver.core.Isilver_core_Eq_String;

public class Isilver_core_Eq_silver_compiler_analysis_uniqueness_SharedRefSite implements CEq {
		static final DecoratedNode context = TopNode.singleton;
  public NodeFactory<Boolean> getMember_eq() {
    return new NodeFactory<Boolean>() {
      public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
        // Each argument is read inside its own thunk, so an argument is demanded and cast to
        // AsourceGrammar only when the String comparison needs its grammar name. Two sites from
        // the same grammar therefore compare equal whatever else about them differs.
        return (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
          return ((AsourceGrammar)Util.demandIndex(args, 0)).getAnno_silver_compiler_definition_env_sourceGrammar();
        }
      }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
        return ((AsourceGrammar)Util.demandIndex(args, 1)).getAnno_silver_compiler_definition_env_sourceGrammar();
      }
    })}, null);
  }
  public final TypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite")), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite")), new BaseTypeRep("Boolean"));
  }
  public final String toString() {
    return "lambda at silver:compiler:analysis:uniqueness:SharedRefSite.sv:28:7";
  }
};
}
}
