/*
 * Finds the reference locations tied to whatever sits at a file position. The decls entries for
 * the file are fetched and narrowed to those whose span covers the line and column, as in
 * PlookupDeclLocation. For each surviving pair, PmakeRefId builds a key from the pair's second
 * component, and that key is looked up in refs. Each (path, Location) hit becomes a Location
 * carrying that path via PupdateLocPath. flatMap with the list monoid concatenates the per-entry
 * lists into one result.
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

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NLocation;
import silver.core.PflatMap;
import silver.util.treemap.Plookup;

public final class PlookupReferenceLocations {
/**
 * fullName is an int passed unchanged to PmakeRefId, along with sourceGrammar and sourceLocation.
 * fileName, line, col and decls select the entries. refs maps key strings to lists of (path
 * string, Location) pairs.
 */
public static  ConsCell  invoke(final OriginContext originCtx, final Object sourceGrammar, final Object sourceLocation, final int fullName, final Object fileName, final Object line, final Object col, final Object decls, final Object refs) {
    final DecoratedNode context = TopNode.singleton;
    final int fullNameIn_0 = fullName;
    final Object fileNameIn_0 = fileName;
    final Object lineIn_0 = line;
    final Object colIn_0 = col;
    final Object declsIn_0 = decls;
    final Object refsIn_0 = refs;

    try {
        // flatMap runs over the PlookupPos result: each entry yields a list of Locations, and the
        // Monoid built on Plus_List joins them. An entry with no references adds nothing, and no
        // matching entries give an empty list.
        return (ConsCell)Util.uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1( new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {

            // Implementation of lambda at silver:compiler:langserver:ReferenceLocations.sv:366:10
                public final ConsCell invoke(final OriginContext originCtx, final Object[] lambdaFnArgs, final Object[] namedNotApplicable) {
                // Per entry, maps the lambda below over the refs found under this entry's key.
                return (ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] { new NodeFactory<NLocation>() {

            // Implementation of lambda at silver:compiler:langserver:ReferenceLocations.sv:367:8
                public final NLocation invoke(final OriginContext originCtx, final Object[] lambdaFnArgs, final Object[] namedNotApplicable) {
                return 
                        PupdateLocPath.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                        // Here lambdaFnArgs is the inner lambda's own argument, a (String,
                        // Location) pair from refs; its fst is the path handed to PupdateLocPath.
                        return Util.uncheckedCast(((Afst)(Util.demandIndex(lambdaFnArgs, 0))).getAnno_silver_core_fst());
            }
        }), new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                        // snd is the Location whose path is replaced.
                        return Util.uncheckedCast(((Asnd)(Util.demandIndex(lambdaFnArgs, 0))).getAnno_silver_core_snd());
            }
        }));
            }


            public final TypeRep getType() {
                return new AppTypeRep( new AppTypeRep( new FunctionTypeRep( 1, new String[0]), new AppTypeRep( new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location"))), new BaseTypeRep("silver:core:Location"));


            }

        @Override
        public final String toString() {
            return "lambda at silver:compiler:langserver:ReferenceLocations.sv:367:8";
        }
    }, new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                        // Looks the key up in refs; the lookup sits inside a Thunk, so it runs
                        // when map first needs the list.
                        return Plookup.invoke(originCtx, (new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                        // The key comes from PmakeRefId applied to the captured sourceGrammar,
                        // sourceLocation and fullName and to the entry's second component.
                        return PmakeRefId.invoke(originCtx, sourceGrammar, sourceLocation, fullNameIn_0, new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                        // This lambdaFnArgs belongs to the outer lambda, because this thunk is
                        // built in that lambda's body; its snd is the value paired with the
                        // decorated RootSpec.
                        return ((Asnd)(Util.demandIndex(lambdaFnArgs, 0))).getAnno_silver_core_snd();
            }
        }));
            }
        })), refsIn_0);
            }
        }) }, null);
            }


            public final TypeRep getType() {
                 final  VarTypeRep t1 = new VarTypeRep();
                // Outer lambda type: a pair of a decorated RootSpec and another type, mapped to a
                // list of Location.
                return new AppTypeRep( new AppTypeRep( new FunctionTypeRep( 1, new String[0]), new AppTypeRep( new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new BaseTypeRep("b93523"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:Location")));


            }

        @Override
        public final String toString() {
            return "lambda at silver:compiler:langserver:ReferenceLocations.sv:366:10";
        }
    }, (new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                        // The same selection as in PlookupDeclLocation: the file's entries from
                        // decls, filtered by position and reduced to their second components.
                        return PlookupPos.invoke(originCtx, lineIn_0, colIn_0, (new Thunk<>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                        return Plookup.invoke(originCtx, fileNameIn_0, declsIn_0);
            }
        })));
            }
        }))));
} catch (final Throwable t) {
	// Wraps any Throwable raised during this call with the function's name; thunks forced later by
	// the caller are outside this try.
	throw new TraceException("Error while evaluating function silver:compiler:langserver:lookupReferenceLocations", t);
}

}

/**
 * Captures the three leading arguments, leaving five for invoke.
 */
public static final NodeFactory<ConsCell> getFactory(final Object sourceGrammar, final Object sourceLocation, final int fullName) {
	return new Factory(sourceGrammar, sourceLocation, fullName);
}
public static final class Factory extends NodeFactory<ConsCell> {
	public final Object d_silver_compiler_definition_env_sourceGrammar_a0;
	public final Object d_silver_compiler_definition_env_sourceLocation_a0;
	/**
	 * Kept as a primitive int to match invoke's parameter, and passed on to PmakeRefId for each
	 * key.
	 */
	public final int d_silver_compiler_definition_env_fullName_a0;
	public Factory(final Object sourceGrammar, final Object sourceLocation, final int fullName) {
		super();
		this.d_silver_compiler_definition_env_sourceGrammar_a0 = sourceGrammar;
		this.d_silver_compiler_definition_env_sourceLocation_a0 = sourceLocation;
		this.d_silver_compiler_definition_env_fullName_a0 = fullName;
	}
	@Override
	public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// children[0] to children[4] are fileName, line, col, decls and refs, in that order.
		return PlookupReferenceLocations.invoke(originCtx, d_silver_compiler_definition_env_sourceGrammar_a0, d_silver_compiler_definition_env_sourceLocation_a0, d_silver_compiler_definition_env_fullName_a0, children[0], children[1], children[2], children[3], children[4]);
	}
	@Override
	public final AppTypeRep getType() {
		 final  VarTypeRep t0 = new VarTypeRep();
		// Adds the refs map, from String to (String, Location) pairs, as the fifth argument; the
		// result is a list of Location.
		return new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new FunctionTypeRep( 5, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new AppTypeRep( new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new AppTypeRep( new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new AppTypeRep( new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), t0)))), new AppTypeRep( new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new AppTypeRep( new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:Location")));
	}

	@Override
	public final String toString() {
		return "silver:compiler:langserver:lookupReferenceLocations";
	}
}

}
