/*
 * Defines the GTEQ_t terminal, a token built from its lexeme and source location that reports the
 * name silver:compiler:definition:core:GTEQ_t.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:GTEQ_t. */
public class TGTEQ_t extends common.Terminal {
	public TGTEQ_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:GTEQ_t";
	}

	/**
	 * Shared singleton whose construct makes a new TGTEQ_t from a lexeme and location, with the
	 * same name as its tokens.
	 */
	public static final common.RTTIManager.Terminalton<TGTEQ_t> terminalton = new common.RTTIManager.Terminalton<TGTEQ_t>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:GTEQ_t";
		}

		@Override
		public TGTEQ_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TGTEQ_t(lexeme, location);
		}
	};
}
