/*
 * Builds the Arbitrary dictionary for lists from the element type's dictionary. genArb recurses on
 * the size. Each level draws one element with the element generator and a list for size minus one,
 * and joins them with cons through the RandomGen applicative. When the size is no longer positive,
 * it returns an empty list. A size n above zero therefore yields lists of exactly n elements, each
 * generated at the same size n.
 */
package silver.util.random;

public class Isilver_util_random_Arbitrary_List_a0 implements silver.util.random.CArbitrary {
  final static common.DecoratedNode context = common.TopNode.singleton;
// instance of silver:util:random:Arbitrary<[a0]>
  public final silver.util.random.CArbitrary d_silver_util_random_Arbitrary_a0;

  /**
   * Takes the element dictionary, which is stored once and used for every element drawn at every
   * recursion level.
   */
  public Isilver_util_random_Arbitrary_List_a0(final silver.util.random.CArbitrary d_silver_util_random_Arbitrary_a0___0) {
    this.d_silver_util_random_Arbitrary_a0 = d_silver_util_random_Arbitrary_a0___0;
  }
// function genArb
  @java.lang.Override
  public common.NodeFactory<silver.core.NRandomGen> getMember_genArb() {
    return new common.NodeFactory<silver.core.NRandomGen>() {
      @java.lang.Override
      public final silver.core.NRandomGen invoke(final common.OriginContext originCtx, final java.lang.Object[] args, final java.lang.Object[] namedArgs) {
        // The test is strictly greater than zero, so 0 and any negative size both take the
        // pure-nil branch, which ends the recursion.
        return ((java.lang.Boolean)new silver.core.Isilver_core_Ord_Integer().getMember_gt().invoke(originCtx, new java.lang.Object[] {(java.lang.Object)new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
          @java.lang.Override
          public final java.lang.Object eval() {
            return common.Util.demandIndex(args, 0);
          }
        }), (java.lang.Integer)0}, null)).booleanValue() ? (silver.core.NRandomGen)common.Util.<silver.core.NRandomGen>uncheckedCast(silver.core.Plift2.invoke(originCtx, new silver.core.Isilver_core_Apply_silver_core_RandomGen(), silver.core.Pcons.factory, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
          @java.lang.Override
          public final java.lang.Object eval() {
            // Each element gets the full size args[0], not the decremented one, so with size 3
            // every element is generated at size 3.
            return ((common.NodeFactory<common.NodeFactory<silver.core.NRandomGen>>)common.Util.<common.NodeFactory<common.NodeFactory<silver.core.NRandomGen>>>uncheckedCast(d_silver_util_random_Arbitrary_a0.getMember_genArb())).invoke(originCtx, new java.lang.Object[] {(java.lang.Object)new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
              @java.lang.Override
              public final java.lang.Object eval() {
                return common.Util.demandIndex(args, 0);
              }
            })}, null);
          }
        }), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
          @java.lang.Override
          public final java.lang.Object eval() {
            // The tail comes from this same dictionary at size n-1; for example, size 2 runs
            // levels for 2, 1 and 0 and yields two elements followed by nil.
            return ((common.NodeFactory<common.NodeFactory<silver.core.NRandomGen>>)common.Util.<common.NodeFactory<common.NodeFactory<silver.core.NRandomGen>>>uncheckedCast(currentInstance().getMember_genArb())).invoke(originCtx, new java.lang.Object[] {(java.lang.Object)new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
              @java.lang.Override
              public final java.lang.Object eval() {
                return new silver.core.Isilver_core_Ring_Integer().getMember_sub().invoke(originCtx, new java.lang.Object[] {(java.lang.Object)new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                  @java.lang.Override
                  public final java.lang.Object eval() {
                    return common.Util.demandIndex(args, 0);
                  }
                }), (java.lang.Integer)1}, null);
              }
            })}, null);
          }
        }))) : (silver.core.NRandomGen)new silver.core.Isilver_core_Applicative_silver_core_RandomGen().getMember_pure().invoke(originCtx, new java.lang.Object[] {common.ConsCell.nil}, null);
      }
      @java.lang.Override
      public final common.TypeRep getType() {
        final common.VarTypeRep __SV_TYPE_VAR___0___a0____ = new common.VarTypeRep();
        // One fresh type variable stands for the element type, giving Integer -> RandomGen<[a0]>.
        return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[0]), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:RandomGen"), new common.AppTypeRep(new common.BaseTypeRep("[]"), (common.TypeRep)__SV_TYPE_VAR___0___a0____)));
      }
      @java.lang.Override
      public final java.lang.String toString() {
        return "lambda at silver:util:random:Arbitrary.sv:49:11";
      }
    };
  }
}
