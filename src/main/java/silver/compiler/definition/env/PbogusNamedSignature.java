package silver.compiler.definition.env;

import common.DecoratedNode;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

public final class PbogusNamedSignature {
	public static silver.compiler.definition.env.NNamedSignature invoke(final OriginContext originCtx) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// A signature with no name, no contexts and no inputs, and a bogus output.
			return new PnamedSignature(new common.StringCatter(""), new PnilContext(false), new PnilNamedSignatureElement(false), new PbogusNamedSignatureElement(false), new PnilNamedSignatureElement(false));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:bogusNamedSignature", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.env.NNamedSignature> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NNamedSignature> {
		public Factory() {}
		@Override
		public final silver.compiler.definition.env.NNamedSignature invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// The function takes no arguments, so the children array is ignored, and every call
			// builds a fresh signature.
			return PbogusNamedSignature.invoke(originCtx);
		}
		@Override
		public final common.TypeRep getType() {
			// Describes a zero-argument function that returns NamedSignature.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:bogusNamedSignature";
		}
	}
}
