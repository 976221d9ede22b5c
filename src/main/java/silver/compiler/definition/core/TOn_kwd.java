/*
 * Token type for On_kwd: common.Terminal keeps the lexeme and location, and getName returns the
 * grammar name.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:On_kwd. */
public class TOn_kwd extends common.Terminal {
	public TOn_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:On_kwd";
	}

	/**
	 * Factory singleton; each construct call yields a new token, and the two name strings must
	 * stay equal.
	 */
	public static final common.RTTIManager.Terminalton<TOn_kwd> terminalton = new common.RTTIManager.Terminalton<TOn_kwd>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:On_kwd";
		}

		@Override
		public TOn_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TOn_kwd(lexeme, location);
		}
	};
}
