/*
 * Token type for Plus_t: common.Terminal keeps the lexeme and location, and getName returns the
 * grammar name.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:Plus_t. */
public class TPlus_t extends common.Terminal {
	public TPlus_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Plus_t";
	}

	/**
	 * Factory singleton; each construct call yields a new token, and the two name strings must
	 * stay equal.
	 */
	public static final common.RTTIManager.Terminalton<TPlus_t> terminalton = new common.RTTIManager.Terminalton<TPlus_t>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Plus_t";
		}

		@Override
		public TPlus_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TPlus_t(lexeme, location);
		}
	};
}
