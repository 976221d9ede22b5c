/*
 * A lexer token type for the Of_kwd terminal that stores the lexeme and location it is built with
 * and identifies itself by its full grammar name.
 */
package silver.compiler.extension.patternmatching;

// Terminal silver:compiler:extension:patternmatching:Of_kwd.
public class TOf_kwd extends common.Terminal {
	public TOf_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:patternmatching:Of_kwd";
	}

	/**
	 * The terminalton repeats that name and constructs fresh instances; both name strings must
	 * stay in step.
	 */
	public static final common.RTTIManager.Terminalton<TOf_kwd> terminalton = new common.RTTIManager.Terminalton<TOf_kwd>() {
		public String getName() {
			return "silver:compiler:extension:patternmatching:Of_kwd";
		}
		public TOf_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TOf_kwd(lexeme, location);
		}
	};
}
