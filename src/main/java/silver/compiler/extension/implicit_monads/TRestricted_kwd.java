/*
 * Represents the Restricted_kwd terminal as a token that wraps the matched lexeme and its
 * location.
 */
package silver.compiler.extension.implicit_monads;

// Terminal silver:compiler:extension:implicit_monads:Restricted_kwd.
public class TRestricted_kwd extends common.Terminal {
	public TRestricted_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:implicit_monads:Restricted_kwd";
	}

	/**
	 * Type-level handle for this terminal. It returns the same name as instances do, and construct
	 * builds a fresh token from any lexeme and location.
	 */
	public static final common.RTTIManager.Terminalton<TRestricted_kwd> terminalton = new common.RTTIManager.Terminalton<TRestricted_kwd>() {
		public String getName() {
			return "silver:compiler:extension:implicit_monads:Restricted_kwd";
		}
		public TRestricted_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TRestricted_kwd(lexeme, location);
		}
	};
}
