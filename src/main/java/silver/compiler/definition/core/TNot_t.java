/*
 * Token type for Not_t: common.Terminal keeps the lexeme and location, and getName returns the
 * grammar name.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:Not_t. */
public class TNot_t extends common.Terminal {
	public TNot_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Not_t";
	}

	/**
	 * Factory singleton; each construct call yields a new token, and the two name strings must
	 * stay equal.
	 */
	public static final common.RTTIManager.Terminalton<TNot_t> terminalton = new common.RTTIManager.Terminalton<TNot_t>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Not_t";
		}

		@Override
		public TNot_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TNot_t(lexeme, location);
		}
	};
}
