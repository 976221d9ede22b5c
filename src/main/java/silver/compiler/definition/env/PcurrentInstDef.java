/*
 * Builds the environment definition for an instance of a class at a single type by wrapping a new
 * PcurrentInstDcl in PtcInstDef. The Factory lets the runtime call it with positional arguments.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

public final class PcurrentInstDef {
	/**
	 * The arguments arrive as grammar, location, class name, type, but PcurrentInstDcl takes the
	 * class name and type first and the annotations last, so they are reordered here. None are
	 * forced, and any failure is wrapped in a TraceException naming this function.
	 */
	public static silver.compiler.definition.env.NDef invoke(final OriginContext originCtx, final Object c_sg, final Object c_sl, final Object c_fn, final Object c_ty) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The instance being defined, found under the class's full name.
			return new PtcInstDef(new PcurrentInstDcl(c_fn, c_ty, c_sg, c_sl));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:currentInstDef", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.env.NDef> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NDef> {
		public Factory() {}
		@Override
		public final silver.compiler.definition.env.NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children must be ordered sg, sl, fn, ty, which matches getType's String, Location,
			// String, Type.
			return PcurrentInstDef.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:env:Def"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:currentInstDef";
		}
	}
}
