/*
 * Defines the Equal_t terminal, a token built from its lexeme and source location that reports the
 * name silver:compiler:definition:core:Equal_t.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:Equal_t. */
public class TEqual_t extends common.Terminal {
	public TEqual_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Equal_t";
	}

	/**
	 * Shared singleton whose construct makes a new TEqual_t from a lexeme and location, with the
	 * same name as its tokens.
	 */
	public static final common.RTTIManager.Terminalton<TEqual_t> terminalton = new common.RTTIManager.Terminalton<TEqual_t>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Equal_t";
		}

		@Override
		public TEqual_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TEqual_t(lexeme, location);
		}
	};
}
