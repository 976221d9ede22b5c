/*
 * A lexer token type: each instance keeps the lexeme text and source location handed to its
 * constructor and reports the grammar-qualified name of the Arrow_kwd terminal.
 */
package silver.compiler.extension.patternmatching;

// Terminal silver:compiler:extension:patternmatching:Arrow_kwd.
public class TArrow_kwd extends common.Terminal {
	public TArrow_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:patternmatching:Arrow_kwd";
	}

	/**
	 * The terminalton builds instances from a lexeme and location; its name string matches getName
	 * above, and changing only one would make the two disagree.
	 */
	public static final common.RTTIManager.Terminalton<TArrow_kwd> terminalton = new common.RTTIManager.Terminalton<TArrow_kwd>() {
		public String getName() {
			return "silver:compiler:extension:patternmatching:Arrow_kwd";
		}
		public TArrow_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TArrow_kwd(lexeme, location);
		}
	};
}
