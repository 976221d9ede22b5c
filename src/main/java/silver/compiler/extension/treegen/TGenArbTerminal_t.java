/*
 * Token type for the GenArbTerminal_t terminal. It stores its lexeme and location through
 * common.Terminal and reports its qualified terminal name.
 */
package silver.compiler.extension.treegen;

// Terminal silver:compiler:extension:treegen:GenArbTerminal_t.
public class TGenArbTerminal_t extends common.Terminal {
	public TGenArbTerminal_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:treegen:GenArbTerminal_t";
	}

	/**
	 * Runtime factory for GenArbTerminal_t tokens. Construct forwards both arguments, and the name
	 * matches the instance one.
	 */
	public static final common.RTTIManager.Terminalton<TGenArbTerminal_t> terminalton = new common.RTTIManager.Terminalton<TGenArbTerminal_t>() {
		public String getName() {
			return "silver:compiler:extension:treegen:GenArbTerminal_t";
		}
		public TGenArbTerminal_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TGenArbTerminal_t(lexeme, location);
		}
	};
}
