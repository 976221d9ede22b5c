/*
 * Token type for NEQ_t: common.Terminal keeps the lexeme and location, and getName returns the
 * grammar name.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:NEQ_t. */
public class TNEQ_t extends common.Terminal {
	public TNEQ_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:NEQ_t";
	}

	/**
	 * Factory singleton; each construct call yields a new token, and the two name strings must
	 * stay equal.
	 */
	public static final common.RTTIManager.Terminalton<TNEQ_t> terminalton = new common.RTTIManager.Terminalton<TNEQ_t>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:NEQ_t";
		}

		@Override
		public TNEQ_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TNEQ_t(lexeme, location);
		}
	};
}
