/*
 * A lexer token type for the Case_kwd terminal: the constructor passes the matched text and its
 * location to Terminal, and getName returns the grammar-qualified name.
 */
package silver.compiler.extension.patternmatching;

// Terminal silver:compiler:extension:patternmatching:Case_kwd.
public class TCase_kwd extends common.Terminal {
	public TCase_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:patternmatching:Case_kwd";
	}

	/**
	 * The terminalton creates new instances without naming this class directly; keep its name
	 * string identical to the instance getName.
	 */
	public static final common.RTTIManager.Terminalton<TCase_kwd> terminalton = new common.RTTIManager.Terminalton<TCase_kwd>() {
		public String getName() {
			return "silver:compiler:extension:patternmatching:Case_kwd";
		}
		public TCase_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TCase_kwd(lexeme, location);
		}
	};
}
