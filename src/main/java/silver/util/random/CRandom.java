/*
 * Declares the Random type class: each instance supplies a RandomGen through getMember_random, and
 * the default getMember_randomT wraps it in a node factory that runs that generator on the token
 * given as its one argument. currentInstance lets the default method reach the instance it belongs
 * to.
 */
package silver.util.random;

/**
 * Type class Random: random is a generator of any value of the type; randomT runs it on a random
 * token, giving the value paired with the next token.
 */
public interface CRandom {
  public default CRandom currentInstance() {
    return this;
  }

  public abstract silver.core.NRandomGen getMember_random();

  public default common.NodeFactory<silver.core.NPair> getMember_randomT() {
    return new common.NodeFactory<silver.core.NPair>() {
      @java.lang.Override
      public final silver.core.NPair invoke(final common.OriginContext originCtx, final java.lang.Object[] args, final java.lang.Object[] namedArgs) {
        // The generator is passed as a thunk, so getMember_random is called only when
        // PrunTokenRandomGen demands it; args[0] is the RandomToken.
        return silver.util.random.PrunTokenRandomGen.invoke(originCtx, args[0], new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
          @java.lang.Override
          public final java.lang.Object eval() {
            return currentInstance().getMember_random();
          }
        }));
      }
      @java.lang.Override
      public final common.TypeRep getType() {
        // A fresh type variable stands for the generated value, giving RandomToken -> Pair<a,
        // RandomToken>.
        final common.VarTypeRep a = new common.VarTypeRep();
        return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[0]), new common.BaseTypeRep("silver:core:RandomToken")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), a), new common.BaseTypeRep("silver:core:RandomToken")));
      }
      @java.lang.Override
      public final java.lang.String toString() {
        return "silver:util:random:randomT";
      }
    };
  }
}
