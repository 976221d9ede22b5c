/*
 * Exposes a String-to-String function whose invoke always ends in a TraceException naming the
 * function, with a SilverInternalError as its cause; Factory lets it be called with an argument
 * array.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.DecoratedNode;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

public final class PmakeCopperName {
	public static common.StringCatter invoke(final OriginContext originCtx, final Object c_str) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// Thrown inside the try so the catch rewraps it; c_str is never demanded.
			throw new common.exceptions.SilverInternalError("Function silver:compiler:definition:concrete_syntax:ast:makeCopperName is not rebuilt in this build.");
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:concrete_syntax:ast:makeCopperName", t);
		}
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public Factory() {}
		@Override
		public final common.StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only children[0] is read and passed as c_str; further entries are ignored.
			return PmakeCopperName.invoke(originCtx, children[0]);
		}
		@Override
		public final common.TypeRep getType() {
			// Curried type: a one-argument function from String to String.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:ast:makeCopperName";
		}
	}
}
