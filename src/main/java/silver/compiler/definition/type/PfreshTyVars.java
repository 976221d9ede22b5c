/*
 * Given a list of type variables, first maps each element to its kind annotation, then maps the
 * function held in Init.global_freshTyVar over that list of kinds, returning the resulting list.
 * The inner map is wrapped in a Thunk, so it runs only when the outer map demands its list
 * argument.
 */
package silver.compiler.definition.type;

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
import common.exceptions.TraceException;

import silver.core.Isilver_core_Functor_List;

public final class PfreshTyVars {
	

	public static final ConsCell invoke(final OriginContext originCtx,final Object tvs) {
		DecoratedNode context = TopNode.singleton;
		try {
			return (ConsCell)
(new Isilver_core_Functor_List().getMember_map())
	.invoke(originCtx,	new Object[] {	(Init.global_freshTyVar),
						new Thunk(new Thunk.Evaluable() { public final Object eval() {
					return 
(new Isilver_core_Functor_List().getMember_map())
	.invoke(originCtx,	new Object[] {	(new NodeFactory<NKind>() {
					// Forces the first argument, treats it as Akind and returns its kind
					// annotation.
					public final NKind invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					return ((Akind)Util.demandIndex(args,0))
					.getAnno_silver_compiler_definition_type_kind();}
					public final TypeRep getType() {
						// Describes a one-argument function from TyVar to Kind.
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[] {}),new BaseTypeRep("silver:compiler:definition:type:TyVar")),new BaseTypeRep("silver:compiler:definition:type:Kind"));
					}
					public final String toString() {
						return "lambda at silver:compiler:definition:type:Substitutions.sv:202:63";
					}}),
						tvs}, null);
				}}),
						}, null);
		} catch (final Throwable t) {
			// Any Throwable, including errors raised while forcing inside the maps, is rethrown
			// wrapped with this function's name.
			throw new TraceException("Error while evaluating function "+"silver:compiler:definition:type:freshTyVars", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {

		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only children[0] is used, as the list of type variables.
			return PfreshTyVars.invoke(originCtx, children[0]);
		}

		public final AppTypeRep getType() {
			// Describes a function from a list of TyVar to a list of TyVar.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[] {}),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:definition:type:TyVar"))),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:definition:type:TyVar")));
		}

		public final String toString() {
			return "silver:compiler:definition:type:freshTyVars";
		}

	}

}
