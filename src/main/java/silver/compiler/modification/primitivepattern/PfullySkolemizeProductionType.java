/*
 * Skolemizes a production's polymorphic type. The PolyType is decorated without inherited
 * attributes, and its bound variables feed a substitution from those variables to fresh ones. That
 * substitution is applied to every context and to the type. All work after decoration is deferred
 * in thunks, so the returned Pair holds unevaluated halves. Factory lets the runtime call the
 * function with a children array and reports its type, PolyType to Pair of a Context list and a
 * Type.
 */
package silver.compiler.modification.primitivepattern;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.type.Init;
import silver.compiler.definition.type.PfreshTyVars;
import silver.compiler.definition.type.PperformContextSubstitution;
import silver.compiler.definition.type.PperformSubstitution;
import silver.compiler.definition.type.PzipVarsIntoSkolemizedSubstitution;
import silver.core.Isilver_core_Functor_List;
import silver.core.Ppair;

/**
 * Function silver:compiler:modification:primitivepattern:fullySkolemizeProductionType.
 */
public final class PfullySkolemizeProductionType {

	/**
	 * Replaces every bound variable of the production's type scheme by a fresh skolem constant,
	 * in its contexts and its type alike (the same steps an instance member's scheme takes):
	 * a pair of the skolemized contexts and the skolemized type.
	 */
	public static silver.core.NPair invoke(final OriginContext originCtx, final Object c_te) {
		try {
			// Decorated at TopNode with no inherited attributes; boundVars, contexts and typerep
			// are all read from this one decorated node.
			final DecoratedNode te = ((Node) Util.demand(c_te)).decorate(TopNode.singleton, (Lazy[]) null, (Lazy) null);
			final Object boundVars = te.contextSynthesizedLazy(Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
			// Both halves of the pair take their substitution from this one thunk instead of each
			// building its own, and freshTyVars receives the same boundVars value the substitution
			// is built from.
			final Thunk<Object> subst = new Thunk<Object>(() -> PzipVarsIntoSkolemizedSubstitution.invoke(originCtx, boundVars, new Thunk<Object>(() -> PfreshTyVars.invoke(originCtx, boundVars))));
			// The contexts half maps performContextSubstitution over the list with subst fixed as
			// its second argument, leaving the first for each context. Both halves are thunks, so
			// a failure inside them is raised when a half is forced, outside this try, and is not
			// wrapped by the TraceException below.
			return new Ppair(originCtx.makeNewConstructionOrigin(true), false,
				new Thunk<Object>(() -> new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {PperformContextSubstitution.factory.invokePartial(new int[] {1}, new Object[] {subst}), te.contextSynthesizedLazy(Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType)}, null)),
				new Thunk<Object>(() -> PperformSubstitution.invoke(originCtx, te.contextSynthesizedLazy(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType), subst)));
		} catch (final Throwable __cause) {
			throw new TraceException("Error while evaluating function silver:compiler:modification:primitivepattern:fullySkolemizeProductionType", __cause);
		}
	}

	public static final NodeFactory<silver.core.NPair> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NPair> {
		@Override
		public final silver.core.NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is the PolyType; the annotations array is ignored.
			return PfullySkolemizeProductionType.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:PolyType")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Context"))), new BaseTypeRep("silver:compiler:definition:type:Type")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:primitivepattern:fullySkolemizeProductionType";
		}
	}
}
