/*
 * Orders two pairs by their `String` first components alone, using the `String` `Ord` instance's
 * `lte`. The second components are ignored, so pairs with equal keys compare as less-or-equal both
 * ways.
 */
package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.Afst;
import silver.core.Isilver_core_Ord_String;

public final class PntListLte {
	public static Boolean invoke(final OriginContext originCtx, final Object a, final Object b) {
		final DecoratedNode context = TopNode.singleton;

		try {
			// The result is true when `a`'s key is less than or equal to `b`'s key. For example,
			// `("A", x)` against `("B", y)` gives true, and the reverse order gives false.
			return (Boolean) new Isilver_core_Ord_String().getMember_lte().invoke(originCtx, new Object[] {
				new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@SuppressWarnings("unchecked")
					public final Object eval() {
						// Only the `fst` annotation is read, and it is demanded lazily through
						// this thunk.
						return Util.uncheckedCast(((Afst) Util.demand(a)).getAnno_silver_core_fst()); }
				}),
				new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@SuppressWarnings("unchecked")
					public final Object eval() {
						return Util.uncheckedCast(((Afst) Util.demand(b)).getAnno_silver_core_fst()); }
				})}, null);

		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:ntListLte", t);
		}
	}

	public static final NodeFactory<Boolean> factory = new Factory();
	public static final class Factory extends NodeFactory<Boolean> {
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PntListLte.invoke(originCtx, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Separate type variables allow pairs whose second components differ in type to be
			// compared.
			VarTypeRep lhsType = new VarTypeRep(); VarTypeRep rhsType = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), lhsType)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), rhsType)), new BaseTypeRep("Boolean"));
		}
		public final String toString() { return "silver:compiler:definition:flow:driver:ntListLte"; }
	}
}
