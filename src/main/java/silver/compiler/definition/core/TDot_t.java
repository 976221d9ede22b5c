/*
 * Defines the Dot_t terminal, a token built from its lexeme and source location that reports the
 * name silver:compiler:definition:core:Dot_t.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:Dot_t. */
public class TDot_t extends common.Terminal {
	public TDot_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Dot_t";
	}

	/**
	 * Shared singleton whose construct makes a new TDot_t from a lexeme and location, with the
	 * same name as its tokens.
	 */
	public static final common.RTTIManager.Terminalton<TDot_t> terminalton = new common.RTTIManager.Terminalton<TDot_t>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Dot_t";
		}

		@Override
		public TDot_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TDot_t(lexeme, location);
		}
	};
}
