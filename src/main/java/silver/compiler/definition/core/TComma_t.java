/*
 * Defines the Comma_t terminal, a token built from its lexeme and source location that reports the
 * name silver:compiler:definition:core:Comma_t.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:Comma_t. */
public class TComma_t extends common.Terminal {
	public TComma_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Comma_t";
	}

	/**
	 * Shared singleton whose construct makes a new TComma_t from a lexeme and location, with the
	 * same name as its tokens.
	 */
	public static final common.RTTIManager.Terminalton<TComma_t> terminalton = new common.RTTIManager.Terminalton<TComma_t>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Comma_t";
		}

		@Override
		public TComma_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TComma_t(lexeme, location);
		}
	};
}
