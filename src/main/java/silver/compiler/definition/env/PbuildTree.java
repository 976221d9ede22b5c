package silver.compiler.definition.env;

import common.DecoratedNode;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

public final class PbuildTree {
	public static java.util.TreeMap<Object,common.ConsCell> invoke(final OriginContext originCtx, final Object c_ds) {
		final DecoratedNode context = TopNode.singleton;
		try {
			throw new common.exceptions.SilverInternalError("Function silver:compiler:definition:env:buildTree is not rebuilt in this build.");
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:buildTree", t);
		}
	}

	public static final common.NodeFactory<java.util.TreeMap<Object,common.ConsCell>> factory = new Factory();

	public static final class Factory extends common.NodeFactory<java.util.TreeMap<Object,common.ConsCell>> {
		public Factory() {}
		@Override
		public final java.util.TreeMap<Object,common.ConsCell> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PbuildTree.invoke(originCtx, children[0]);
		}
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.VarTypeRep())), new common.BaseTypeRep("silver:util:treemap:Map"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:buildTree";
		}
	}
}
