/*
 * Prepends to the list c_t a deferred value that PdirectBuildTree computes from c_ds, and leaves
 * the rest of c_t untouched. Factory exposes the same call to callers that pass the arguments as
 * an array.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

public final class PconsEnvTree {
	public static common.ConsCell invoke(final OriginContext originCtx, final Object c_ds, final Object c_t) {
		final DecoratedNode context = TopNode.singleton;
		// The thunk defers PdirectBuildTree until the new head is forced. A failure there
		// therefore surfaces later, outside this try, and is not wrapped in this function's
		// TraceException.
		try {
			// The pairs form a new innermost scope in front of t.
			return new common.ConsCell(new common.Thunk<Object>(() -> PdirectBuildTree.invoke(originCtx, c_ds)), c_t);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:consEnvTree", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public Factory() {}
		@Override
		public final common.ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is taken as c_ds and children[1] as the existing list; fewer than two
			// entries throws ArrayIndexOutOfBoundsException.
			return PconsEnvTree.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.TypeRep getType() {
			// A two-argument function type from a list and a list to a list, each element type
			// given as its own VarTypeRep.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.VarTypeRep())), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.VarTypeRep())), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.VarTypeRep()));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:consEnvTree";
		}
	}
}
