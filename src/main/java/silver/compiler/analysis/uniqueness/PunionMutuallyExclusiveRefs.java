/*
 * Merges two lists of (String, SharedRefSite) pairs keyed by their String part: the result is all
 * of rs1 followed by the pairs of rs2 whose key does not occur in rs1. Any failure during
 * evaluation is wrapped in a TraceException naming the function, and the Factory exposes the merge
 * as a two-argument function value.
 */
package silver.compiler.analysis.uniqueness;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Afst;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Pfilter;
import silver.core.Plookup;

public final class PunionMutuallyExclusiveRefs {
  @SuppressWarnings("unchecked")
  public static ConsCell invoke(final OriginContext originCtx, Object rs1, Object rs2) {
    try {
      final DecoratedNode context = TopNode.singleton;
      // The filtered rs2 is handed to append inside a thunk, unevaluated. For example, rs1 =
      // [("a", s1)] and rs2 = [("a", s2), ("b", s3)] give [("a", s1), ("b", s3)], so rs1's entry
      // wins for key a.
      return (ConsCell)((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] {rs1, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
      return Pfilter.invoke(
        originCtx,
        new NodeFactory<Boolean>() {
          // Keeps a pair only when a lookup of its first component in rs1 finds nothing. Repeated
          // keys within rs2 are all kept as long as rs1 lacks them, and an empty rs1 keeps all of
          // rs2.
          public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] annotations) {
            return (Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
              return Plookup.invoke(originCtx, new Isilver_core_Eq_String(), new Thunk<Object>(new Thunk.Evaluable<Object>()
                { public final Object eval() { return Util.uncheckedCast(((Afst)Util.demandIndex(args, 0)).getAnno_silver_core_fst()); } }), rs1).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe);
            } })}, null);
          }
          public final TypeRep getType() {
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite"))), new BaseTypeRep("Boolean"));
          }
          public final String toString() {
            return "lambda at silver:compiler:analysis:uniqueness:SharedRefSite.sv:24:16";
          }
        }, rs2);
              
    }
  })}, null);
    } catch(Throwable exc) {
      throw new TraceException("Error while evaluating function silver:compiler:analysis:uniqueness:unionMutuallyExclusiveRefs", exc);
    }
  }
  
  public static final NodeFactory<ConsCell> factory = new Factory();
  public static final class Factory extends NodeFactory<ConsCell> {
    /**
     * Maps the positional arguments to rs1 and rs2, in that order; any named arguments are
     * ignored.
     */
    public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
      return PunionMutuallyExclusiveRefs.invoke(originCtx, args[0], args[1]);
    }
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite"))));
    }
    public final String toString() {
      return "silver:compiler:analysis:uniqueness:unionMutuallyExclusiveRefs";
    }
  }
  
        }
