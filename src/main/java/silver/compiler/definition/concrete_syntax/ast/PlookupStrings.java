/*
 * Maps a list of names to a list of lookups against one environment tree: the spine of the name
 * list is walked eagerly, while each lookup is wrapped in a thunk and runs only when its element
 * is demanded.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.DecoratedNode;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

public final class PlookupStrings {
	public static common.ConsCell invoke(final OriginContext originCtx, final Object c_t, final Object c_e) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// One lookup result per name, in the order of t: the declarations under that name in e.
			final java.util.ArrayList<Object> names = new java.util.ArrayList<>();
			// Forces the whole spine of t up front, collecting its heads in order.
			for (common.ConsCell l = (common.ConsCell) Util.demand(c_t); !l.nil(); l = l.tail()) {
				names.add(l.head());
			}
			common.ConsCell result = common.ConsCell.nil;
			// Builds back to front so the order of t is kept: for t = a, b it first makes
			// lookup(b) :: nil, then lookup(a) :: that list.
			for (int i = names.size() - 1; i >= 0; i--) {
				final Object name = names.get(i);
				// A failing lookup throws when this thunk is demanded, after invoke has returned,
				// so it is not wrapped by the catch below.
				result = new common.ConsCell(new common.Thunk<Object>(() -> silver.util.treemap.Plookup.invoke(originCtx, name, c_e)), result);
			}
			return result;
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:concrete_syntax:ast:lookupStrings", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public Factory() {}
		@Override
		public final common.ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PlookupStrings.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.TypeRep getType() {
			final common.VarTypeRep a = new common.VarTypeRep();
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvTree"), a)), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.BaseTypeRep("[]"), a)));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:ast:lookupStrings";
		}
	}
}
