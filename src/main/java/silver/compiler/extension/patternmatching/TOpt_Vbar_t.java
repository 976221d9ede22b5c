/*
 * A lexer token type for the Opt_Vbar_t terminal: it wraps the lexeme and source location given at
 * construction and answers getName with the grammar-qualified terminal name.
 */
package silver.compiler.extension.patternmatching;

// Terminal silver:compiler:extension:patternmatching:Opt_Vbar_t.
public class TOpt_Vbar_t extends common.Terminal {
	public TOpt_Vbar_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:patternmatching:Opt_Vbar_t";
	}

	/**
	 * The terminalton carries the same name and builds instances from a lexeme and location, so
	 * edit the two names together.
	 */
	public static final common.RTTIManager.Terminalton<TOpt_Vbar_t> terminalton = new common.RTTIManager.Terminalton<TOpt_Vbar_t>() {
		public String getName() {
			return "silver:compiler:extension:patternmatching:Opt_Vbar_t";
		}
		public TOpt_Vbar_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TOpt_Vbar_t(lexeme, location);
		}
	};
}
