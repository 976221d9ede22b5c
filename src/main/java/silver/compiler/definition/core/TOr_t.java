/*
 * Token type for Or_t: common.Terminal keeps the lexeme and location, and getName returns the
 * grammar name.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:Or_t. */
public class TOr_t extends common.Terminal {
	public TOr_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Or_t";
	}

	/**
	 * Factory singleton; each construct call yields a new token, and the two name strings must
	 * stay equal.
	 */
	public static final common.RTTIManager.Terminalton<TOr_t> terminalton = new common.RTTIManager.Terminalton<TOr_t>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Or_t";
		}

		@Override
		public TOr_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TOr_t(lexeme, location);
		}
	};
}
