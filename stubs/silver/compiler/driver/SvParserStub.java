// STAND-IN, not the real parser. The language's source-text parser (svParser, the
// (String text, String fileName) -> ParseResult<Root> function the compiler driver is handed) and
// the compiler's front and back ends are not rebuilt in this project. This stand-in reports every
// source file as not parsable by this build, as a parse failure; grammars found through their
// interface files (Silver.svi) build without it.
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;

public final class SvParserStub {
	private SvParserStub() {}

	public static final NodeFactory<silver.core.NParseResult> svParser = new NodeFactory<silver.core.NParseResult>() {
		@Override
		public final silver.core.NParseResult invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			final Object fileName = Util.demandIndex(args, 1);
			// The source text at index 0 is never read, so even valid source gives this failure,
			// unlike the driver's real parser, which parses the text.
			return new silver.core.PparseFailed(false, new silver.core.PunknownParseError(false, new StringCatter("This build has no parser for source files (the parser is a stand-in): " + fileName), fileName), ConsCell.nil);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), new BaseTypeRep("silver:compiler:definition:core:Root")));
		}

		@Override
		public final String toString() {
			return "svParser (stand-in)";
		}
	};
}
