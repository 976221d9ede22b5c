/*
 * Defines the Colon_t terminal, a token built from its lexeme and source location that reports the
 * name silver:compiler:definition:core:Colon_t.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:Colon_t. */
public class TColon_t extends common.Terminal {
	public TColon_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Colon_t";
	}

	/**
	 * Shared singleton whose construct makes a new TColon_t from a lexeme and location, with the
	 * same name as its tokens.
	 */
	public static final common.RTTIManager.Terminalton<TColon_t> terminalton = new common.RTTIManager.Terminalton<TColon_t>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Colon_t";
		}

		@Override
		public TColon_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TColon_t(lexeme, location);
		}
	};
}
