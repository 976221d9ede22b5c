/*
 * Orders Integers. compare subtracts the second argument from the first through the Integer Ring
 * instance, so the sign of the result gives the order. The four relational members hand back
 * shared primitive factories, and the Eq superclass is a fresh Integer Eq instance on each call.
 */
package silver.core;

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

public class Isilver_core_Ord_Integer implements COrd {
static final DecoratedNode context = TopNode.singleton;
public final CEq getSuper_silver_core_Eq() {
return new Isilver_core_Eq_Integer();
}
public NodeFactory<java.lang.Integer> getMember_compare() {
return new NodeFactory<java.lang.Integer>() {
  public final java.lang.Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
    // Both arguments are wrapped in thunks, so they are only demanded when subtraction needs them.
    // For example, compare(3, 5) yields 3 - 5 = -2, meaning the first is smaller.
    return (java.lang.Integer)((NodeFactory<java.lang.Integer>)Util.uncheckedCast(new Isilver_core_Ring_Integer().getMember_sub())).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.demandIndex(args, 0); } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.demandIndex(args, 1); } })}, null);
  }
  public final TypeRep getType() {
    // The type is Integer -> Integer -> Integer.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer"));
  }
  public final String toString() {
    return "lambda at silver:core:Ord.sv:58:12";
  }
};
}
public NodeFactory<java.lang.Boolean> getMember_lt() {
return PltInteger.factory;
}
public NodeFactory<java.lang.Boolean> getMember_lte() {
return PlteInteger.factory;
}
public NodeFactory<java.lang.Boolean> getMember_gt() {
return PgtInteger.factory;
}
public NodeFactory<java.lang.Boolean> getMember_gte() {
return PgteInteger.factory;
}
}
