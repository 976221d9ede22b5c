/*
 * A lexer token type for the Vbar_kwd terminal, holding the lexeme and location passed to its
 * constructor and naming itself by its full grammar name.
 */
package silver.compiler.extension.patternmatching;

// Terminal silver:compiler:extension:patternmatching:Vbar_kwd.
public class TVbar_kwd extends common.Terminal {
	public TVbar_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:patternmatching:Vbar_kwd";
	}

	/**
	 * The terminalton returns the same name as the instance and constructs new instances; the two
	 * strings must match.
	 */
	public static final common.RTTIManager.Terminalton<TVbar_kwd> terminalton = new common.RTTIManager.Terminalton<TVbar_kwd>() {
		public String getName() {
			return "silver:compiler:extension:patternmatching:Vbar_kwd";
		}
		public TVbar_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TVbar_kwd(lexeme, location);
		}
	};
}
