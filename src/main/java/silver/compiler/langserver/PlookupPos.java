/*
 * Selects the items whose Location span contains a given line and column and returns their second
 * components. Each item is a pair whose first component is a Location. A lambda passed to Pfilter
 * tests four bounds on that Location, and the survivors are mapped through silver.core's global
 * snd. The Factory exposes the same function as a three-argument NodeFactory.
 */
package silver.compiler.langserver;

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
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.Afst;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.NLocation;
import silver.core.Pfilter;

public final class PlookupPos {
/**
 * line and col are compared as Integers against each item's line, endLine, column and endColumn;
 * items is a list of (Location, value) pairs. Returns the values of the matching pairs.
 */
public static  ConsCell  invoke(final OriginContext originCtx, final Object line, final Object col, final Object items) {
    final DecoratedNode context = TopNode.singleton;
    final Object lineIn_0 = line;
    final Object colIn_0 = col;
    final Object itemsIn_0 = items;

    try {
        // global_snd is applied to each pair that passes the filter, dropping the Location once it
        // has been checked.
        return (ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] { silver.core.Init.global_snd, new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                        return Pfilter.invoke(originCtx, new NodeFactory<Boolean>() {

            // Implementation of lambda at silver:compiler:langserver:ReferenceLocations.sv:336:4
                public final Boolean invoke(final OriginContext originCtx, final Object[] lambdaFnArgs, final Object[] namedNotApplicable) {
                return (Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[] { (new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                        return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[] { (new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                        return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[] { (new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                        // The span's start line must be at or before the query line.
                        return new Isilver_core_Ord_Integer().getMember_lte().invoke(originCtx, new Object[] { (new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                        return ((NLocation)Util.uncheckedCast(((Afst)(Util.demandIndex(lambdaFnArgs, 0))).getAnno_silver_core_fst())).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location);
            }
        })), lineIn_0 }, null);
            }
        })), new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                        return new Isilver_core_Ord_Integer().getMember_gte().invoke(originCtx, new Object[] { (new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                        return ((NLocation)Util.uncheckedCast(((Afst)(Util.demandIndex(lambdaFnArgs, 0))).getAnno_silver_core_fst())).synthesized(silver.core.Init.silver_core_endLine__ON__silver_core_Location);
            }
        })), lineIn_0 }, null);
            }
        }) }, null);
            }
        })), new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                        // The query column is compared to the span's start column whatever line is
                        // queried; with a start column of 5, column 4 fails on every line.
                        return new Isilver_core_Ord_Integer().getMember_lte().invoke(originCtx, new Object[] { (new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                        return ((NLocation)Util.uncheckedCast(((Afst)(Util.demandIndex(lambdaFnArgs, 0))).getAnno_silver_core_fst())).synthesized(silver.core.Init.silver_core_column__ON__silver_core_Location);
            }
        })), colIn_0 }, null);
            }
        }) }, null);
            }
        })), (new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                        // The end column must be at or after the query column, again on whichever
                        // line is queried.
                        return new Isilver_core_Ord_Integer().getMember_gte().invoke(originCtx, new Object[] { (new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                        return ((NLocation)Util.uncheckedCast(((Afst)(Util.demandIndex(lambdaFnArgs, 0))).getAnno_silver_core_fst())).synthesized(silver.core.Init.silver_core_endColumn__ON__silver_core_Location);
            }
        })), colIn_0 }, null);
            }
        })) }, null);
            }


            public final TypeRep getType() {
                 final  VarTypeRep t0 = new VarTypeRep();
                // Runtime type of the filter lambda: one pair of a Location and another type,
                // returning Boolean.
                return new AppTypeRep( new AppTypeRep( new FunctionTypeRep( 1, new String[0]), new AppTypeRep( new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("b93502"))), new BaseTypeRep("Boolean"));


            }

        @Override
        public final String toString() {
            return "lambda at silver:compiler:langserver:ReferenceLocations.sv:336:4";
        }
    }, itemsIn_0);
            }
        }) }, null);
} catch (final Throwable t) {
	// Wraps any Throwable raised during this call with the function's name.
	throw new TraceException("Error while evaluating function silver:compiler:langserver:lookupPos", t);
}

}

/**
 * Single shared instance; the Factory holds no fields, so one instance serves every caller.
 */
public static final NodeFactory<ConsCell> factory = new Factory();
public static final class Factory extends NodeFactory<ConsCell> {

	@Override
	public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// children[0] is line, children[1] is col and children[2] is items; named arguments are
		// not passed on.
		return PlookupPos.invoke(originCtx, children[0], children[1], children[2]);
	}
	@Override
	public final AppTypeRep getType() {
		 final  VarTypeRep t0 = new VarTypeRep();
		// Integer, Integer and a list of (Location, t0) pairs, returning a list of t0, which
		// matches what mapping snd produces.
		return new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new FunctionTypeRep( 3, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new AppTypeRep( new BaseTypeRep("[]"), new AppTypeRep( new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), t0))), new AppTypeRep( new BaseTypeRep("[]"), t0));
	}

	@Override
	public final String toString() {
		return "silver:compiler:langserver:lookupPos";
	}
}

}
