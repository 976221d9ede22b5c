/*
 * Defines the CCEQ_t terminal, a token built from its lexeme and source location that reports the
 * name silver:compiler:definition:core:CCEQ_t.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:CCEQ_t. */
public class TCCEQ_t extends common.Terminal {
	public TCCEQ_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:CCEQ_t";
	}

	/**
	 * Shared singleton whose construct makes a new TCCEQ_t from a lexeme and location, with the
	 * same name as its tokens.
	 */
	public static final common.RTTIManager.Terminalton<TCCEQ_t> terminalton = new common.RTTIManager.Terminalton<TCCEQ_t>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:CCEQ_t";
		}

		@Override
		public TCCEQ_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TCCEQ_t(lexeme, location);
		}
	};
}
