/*
 * Maps a file position to the locations of the entries found there. The file's entries are fetched
 * from the decls map by file name. PlookupPos then keeps those whose span contains the line and
 * column and returns their second components. Each such pair, a decorated RootSpec and an entry,
 * becomes a Location whose path is the spec's grammar source followed by the entry's file name.
 * The Factory lets the same function be called through a NodeFactory.
 */
package silver.compiler.langserver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.compiler.definition.env.AsourceLocation;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NLocation;
import silver.util.treemap.Plookup;

public final class PlookupDeclLocation {
/**
 * Returns one NLocation per decls entry for fileName whose span covers (line, col). decls maps a
 * file name to a list of pairs, each pairing a Location with a (decorated RootSpec, entry) pair.
 */
public static  ConsCell  invoke(final OriginContext originCtx, final Object sourceGrammar, final Object sourceLocation, final Object fileName, final Object line, final Object col, final Object decls) {
    final DecoratedNode context = TopNode.singleton;
    final Object fileNameIn_0 = fileName;
    final Object lineIn_0 = line;
    final Object colIn_0 = col;
    final Object declsIn_0 = decls;

    try {
        // Maps the lambda below over the PlookupPos result. That result is deferred into a Thunk,
        // so the lookup and filtering run when map demands the list, not when this line runs.
        return (ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] { new NodeFactory<NLocation>() {

            // Implementation of lambda at silver:compiler:langserver:ReferenceLocations.sv:347:6
                public final NLocation invoke(final OriginContext originCtx, final Object[] lambdaFnArgs, final Object[] namedNotApplicable) {
                // For one surviving pair, builds the new location with PupdateLocPath, passing the
                // path and the original location as separate thunks.
                return 
                        PupdateLocPath.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                        // The path is the string append of two parts, grammar source first and
                        // then file name; for example, a grammar source of "a/b/" and a file name
                        // of "C.sv" give "a/b/C.sv".
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { (new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                        // fst of the argument pair is the decorated RootSpec, and its
                        // grammarSource synthesized attribute supplies the first half of the path.
                        return ((DecoratedNode)Util.uncheckedCast(((Afst)(Util.demandIndex(lambdaFnArgs, 0))).getAnno_silver_core_fst())).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec);
            }
        })), new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                        // snd is read through its sourceLocation annotation, so each entry must be
                        // an AsourceLocation or the cast throws; the filename attribute of that
                        // Location is the second half of the path.
                        return ((AsourceLocation)((Asnd)(Util.demandIndex(lambdaFnArgs, 0))).getAnno_silver_core_snd()).getAnno_silver_compiler_definition_env_sourceLocation().synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location);
            }
        }) }, null);
            }
        }), new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                        // The same annotated Location is passed unchanged as the location whose
                        // path is replaced.
                        return ((AsourceLocation)((Asnd)(Util.demandIndex(lambdaFnArgs, 0))).getAnno_silver_core_snd()).getAnno_silver_compiler_definition_env_sourceLocation();
            }
        }));
            }


            // Runtime type of the lambda: one argument, a pair of a decorated RootSpec and another
            // type, returning a Location.
            public final TypeRep getType() {
                 final  VarTypeRep t1 = new VarTypeRep();
                return new AppTypeRep( new AppTypeRep( new FunctionTypeRep( 1, new String[0]), new AppTypeRep( new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new BaseTypeRep("b93507"))), new BaseTypeRep("silver:core:Location"));


            }

        @Override
        public final String toString() {
            return "lambda at silver:compiler:langserver:ReferenceLocations.sv:347:6";
        }
    }, new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                        return PlookupPos.invoke(originCtx, lineIn_0, colIn_0, (new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                        return Plookup.invoke(originCtx, fileNameIn_0, declsIn_0);
            }
        })));
            }
        }) }, null);
} catch (final Throwable t) {
	// Any Throwable raised while this call runs is wrapped with the function's name; thunks that
	// the caller forces later run outside this try.
	throw new TraceException("Error while evaluating function silver:compiler:langserver:lookupDeclLocation", t);
}

}

/**
 * Captures sourceGrammar and sourceLocation so the factory can later be applied to just the four
 * remaining arguments.
 */
public static final NodeFactory<ConsCell> getFactory(final Object sourceGrammar, final Object sourceLocation) {
	return new Factory(sourceGrammar, sourceLocation);
}
public static final class Factory extends NodeFactory<ConsCell> {
	public final Object d_silver_compiler_definition_env_sourceGrammar_a0;
	public final Object d_silver_compiler_definition_env_sourceLocation_a0;
	public Factory(final Object sourceGrammar, final Object sourceLocation) {
		super();
		this.d_silver_compiler_definition_env_sourceGrammar_a0 = sourceGrammar;
		this.d_silver_compiler_definition_env_sourceLocation_a0 = sourceLocation;
	}
	@Override
	public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// children must hold at least four entries, in the order fileName, line, col, decls; named
		// arguments are not passed on.
		return PlookupDeclLocation.invoke(originCtx, d_silver_compiler_definition_env_sourceGrammar_a0, d_silver_compiler_definition_env_sourceLocation_a0, children[0], children[1], children[2], children[3]);
	}
	@Override
	public final AppTypeRep getType() {
		 final  VarTypeRep t0 = new VarTypeRep();
		// Declares String, Integer, Integer and the decls map from String to nested pairs,
		// returning a list of Location; t0 is the entry type carried alongside the RootSpec.
		return new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new FunctionTypeRep( 4, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new AppTypeRep( new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new AppTypeRep( new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new AppTypeRep( new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), t0)))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:Location")));
	}

	@Override
	public final String toString() {
		return "silver:compiler:langserver:lookupDeclLocation";
	}
}

}
