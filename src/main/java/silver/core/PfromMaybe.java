/*
 * Implements fromMaybe. It returns the fromJust attribute of ifJust when that value's isJust
 * attribute is true, and otherwise the demanded otherwise argument. The fallback comes first in
 * the argument list, and Factory keeps that order.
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

public final class PfromMaybe {

	public static Object invoke(final OriginContext originCtx, final Object otherwise, final Object ifJust) {
		DecoratedNode context = TopNode.singleton;
		try {
// ifJust is demanded separately for the isJust test and for the fromJust access. otherwise is
// forced only in the false branch, so an error or divergence in it is harmless when ifJust holds a
// value. The fromJust value passes through attrAccessCopyPoly with the caller's origin context.
return ((((Boolean)(((NMaybe)(Util.demand(ifJust))).synthesized(Init.silver_core_isJust__ON__silver_core_Maybe)))).booleanValue())
	?originCtx.attrAccessCopyPoly(((NMaybe)(Util.demand(ifJust))).synthesized(Init.silver_core_fromJust__ON__silver_core_Maybe))
	:Util.demand(otherwise);  }
catch(Throwable t) {
	throw new TraceException("Error while evaluating function silver:core:fromMaybe", t);}
}public static final NodeFactory<? extends Object> factory = new Factory();

public static final class Factory extends NodeFactory<Object> {
				@Override
				public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
						// children[0] is the fallback and children[1] is the Maybe, matching the
						// type below: typeVar1, Maybe typeVar1 to typeVar1.
						return PfromMaybe.invoke(originCtx, children[0], children[1]);
					}
	@Override
	public final AppTypeRep getType() {
			VarTypeRep typeVar1 = new VarTypeRep();return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), typeVar1), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), typeVar1)), typeVar1);}

@Override
public final String toString() {
		return "silver:core:fromMaybe";}
}
}
