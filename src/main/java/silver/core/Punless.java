/*
 * Runs an applicative action only when a condition is false: invoke forces cond, returns body when
 * it is false, and otherwise returns the dictionary's pure applied to a unit value. Factory binds
 * one Applicative dictionary and exposes the operation as a two-argument function.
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

public final class Punless {

	public static Object invoke(final OriginContext originCtx, final CApplicative applicativeDict, final Object cond, final Object body) {
		final DecoratedNode context = TopNode.singleton;
		
		try {
			// A cond that does not evaluate to a Boolean throws ClassCastException here, and the
			// catch rethrows it as a TraceException.
			final boolean condVal = ((Boolean) Util.demand(cond)).booleanValue();
			
			// Example: cond = true never demands body and yields pure(unit); cond = false yields
			// body itself, so body's effects become the result.
			return (!condVal) ? (Object) Util.demand(body) : (Object)((NodeFactory)Util.<Object>uncheckedCast(applicativeDict.getMember_pure())).invoke(originCtx, new Object[]{new Punit(false)}, null);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:unless", t);
		}
	}

	public static final NodeFactory<? extends Object> getFactory(CApplicative applicativeDict) {
		return new Factory(applicativeDict);
	}

	public static final class Factory extends NodeFactory<Object> {
		public final CApplicative applicativeDict;

		public Factory(CApplicative applicativeDict) {
			this.applicativeDict = applicativeDict;
		}
	
		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return Punless.invoke(originCtx, applicativeDict, children[0], children[1]);
		}
		
		@Override
		public final AppTypeRep getType() {
			final VarTypeRep typeVar2796 = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("Boolean")), new AppTypeRep(typeVar2796, new BaseTypeRep("silver:core:Unit"))), new AppTypeRep(typeVar2796, new BaseTypeRep("silver:core:Unit")));
		}
		
		@Override
		public final String toString() {
			return "silver:core:unless";
		}
	}
	
}
