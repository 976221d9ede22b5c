/*
 * Builds an Ord instance whose comparison is done by attributes on the values themselves, picked
 * out by three integer indices given to the constructor. compare decorates the first argument,
 * supplying the second argument as the inherited attribute at the compareTo index. It then reads
 * back the synthesized attribute at the compare index. The Eq superclass reuses the compareTo
 * index together with the isEqual index.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

public class Isilver_core_Ord_a0 implements COrd {
static final DecoratedNode context = TopNode.singleton;
/**
 * Index of the inherited attribute that receives the value being compared against; the Eq instance
 * shares it.
 */
public final int d_silver_core_compareTo_a0;
public final int d_silver_core_isEqual_a0;
public final int d_silver_core_compare_a0;
public Isilver_core_Ord_a0(final int d_silver_core_compareTo_a0, final int d_silver_core_isEqual_a0, final int d_silver_core_compare_a0) {
this.d_silver_core_compareTo_a0 = d_silver_core_compareTo_a0;
this.d_silver_core_isEqual_a0 = d_silver_core_isEqual_a0;
this.d_silver_core_compare_a0 = d_silver_core_compare_a0;
}
public final CEq getSuper_silver_core_Eq() {
return new Isilver_core_Eq_a0(d_silver_core_compareTo_a0, d_silver_core_isEqual_a0);
}
public NodeFactory<java.lang.Integer> getMember_compare() {
return new NodeFactory<java.lang.Integer>() {
  public final java.lang.Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
    // The inherited set is sized one past the compareTo index. With index 3 it has four slots, and
    // slot 3 gets the lazy value. That lazy decorates the second argument with no inherited
    // attributes of its own, and only when the slot is read.
    return (java.lang.Integer)((Decorable)Util.demandIndex(args, 0)).decorate(Isilver_core_Ord_a0.context, Util.populateInh(d_silver_core_compareTo_a0 + 1, new int[] { d_silver_core_compareTo_a0}, new Lazy[] { new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null);
    } public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/core/Ord.sv", 49, 56, 49, 74, 1792, 1810); }}}), (Lazy)null).synthesized(d_silver_core_compare_a0);
  }
  public final TypeRep getType() {
    final VarTypeRep typeVar0 = new VarTypeRep();
    // The type is a -> a -> Integer, with one fresh type variable for both arguments.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), typeVar0), typeVar0), new BaseTypeRep("Integer"));
  }
  public final String toString() {
    return "lambda at silver:core:Ord.sv:49:12";
  }
};
}
}
