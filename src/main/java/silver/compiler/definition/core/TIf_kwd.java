/*
 * Token type for If_kwd: keeps the matched lexeme and its location in common.Terminal and names
 * itself by its grammar name.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:If_kwd. */
public class TIf_kwd extends common.Terminal {
	public TIf_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:If_kwd";
	}

	/**
	 * Static factory singleton; construct returns a new token each call, and its name string must
	 * match the one the instances report.
	 */
	public static final common.RTTIManager.Terminalton<TIf_kwd> terminalton = new common.RTTIManager.Terminalton<TIf_kwd>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:If_kwd";
		}

		@Override
		public TIf_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TIf_kwd(lexeme, location);
		}
	};
}
