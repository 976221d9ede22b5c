package silver.compiler.definition.env;

import common.DecoratedNode;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

public final class PannotationsForNonterminal {
	public static common.ConsCell invoke(final OriginContext originCtx, final Object c_nt, final Object c_e) {
		final DecoratedNode context = TopNode.singleton;
		try {
			throw new common.exceptions.SilverInternalError("Function silver:compiler:definition:env:annotationsForNonterminal is not rebuilt in this build.");
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:annotationsForNonterminal", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public Factory() {}
		@Override
		public final common.ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PannotationsForNonterminal.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.VarTypeRep()));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:annotationsForNonterminal";
		}
	}
}
