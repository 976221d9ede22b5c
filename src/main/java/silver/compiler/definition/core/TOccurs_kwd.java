/*
 * Token type for Occurs_kwd: common.Terminal keeps the lexeme and location, and getName returns
 * the full grammar name.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:Occurs_kwd. */
public class TOccurs_kwd extends common.Terminal {
	public TOccurs_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Occurs_kwd";
	}

	/**
	 * Factory singleton; each construct call yields a new token, and the two name strings here
	 * must stay equal.
	 */
	public static final common.RTTIManager.Terminalton<TOccurs_kwd> terminalton = new common.RTTIManager.Terminalton<TOccurs_kwd>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Occurs_kwd";
		}

		@Override
		public TOccurs_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TOccurs_kwd(lexeme, location);
		}
	};
}
