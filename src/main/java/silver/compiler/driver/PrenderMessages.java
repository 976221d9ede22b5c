/*
 * Renders one (file, messages) pair as a block of text. The block starts with a bracketed header
 * made of the grammar source and the file name, written together with nothing between them. Then
 * comes the output attribute of every message, each followed by a newline.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

/** The messages of one file of a grammar: the file, then each message on its own line. */
public final class PrenderMessages {
	public static StringCatter invoke(final OriginContext originCtx, final Object grammarSource, final Object fileMessages) {
		try {
			final silver.core.Ppair p = (silver.core.Ppair) Util.demand(fileMessages);
			// The pair's first component is the file name that follows the grammar source inside
			// the brackets.
			final StringBuilder s = new StringBuilder("[" + Util.demand(grammarSource).toString() + Util.demand(p.getAnno_silver_core_fst()).toString() + "]\n");
			// An empty message list leaves only the header line.
			for (final Object m : IOPrimitive.fromList((common.ConsCell) Util.demand(p.getAnno_silver_core_snd()))) {
				// Each element is cast to a Message, and its output attribute is forced as that
				// line's text.
				s.append(Util.demand(((silver.langutil.NMessage) m).synthesized(silver.langutil.Init.silver_langutil_output__ON__silver_langutil_Message)).toString()).append("\n");
			}
			return new StringCatter(s.toString());
		} catch (Throwable t) {
			// Any failure is rethrown wrapped with the function's name, so a bad cast names
			// renderMessages.
			throw new TraceException("Error while evaluating function silver:compiler:driver:renderMessages", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PrenderMessages.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")))), new BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:driver:renderMessages";
		}
	}
}
