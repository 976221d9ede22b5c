/*
 * Defines the EQEQ_t terminal, a token built from its lexeme and source location that reports the
 * name silver:compiler:definition:core:EQEQ_t.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:EQEQ_t. */
public class TEQEQ_t extends common.Terminal {
	public TEQEQ_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:EQEQ_t";
	}

	/**
	 * Shared singleton whose construct makes a new TEQEQ_t from a lexeme and location, with the
	 * same name as its tokens.
	 */
	public static final common.RTTIManager.Terminalton<TEQEQ_t> terminalton = new common.RTTIManager.Terminalton<TEQEQ_t>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:EQEQ_t";
		}

		@Override
		public TEQEQ_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TEQEQ_t(lexeme, location);
		}
	};
}
