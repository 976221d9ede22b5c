/*
 * Defines the ColonColon_t terminal, a token built from its lexeme and source location that
 * reports the name silver:compiler:definition:core:ColonColon_t.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:ColonColon_t. */
public class TColonColon_t extends common.Terminal {
	public TColonColon_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:ColonColon_t";
	}

	/**
	 * Shared singleton whose construct makes a new TColonColon_t from a lexeme and location, with
	 * the same name as its tokens.
	 */
	public static final common.RTTIManager.Terminalton<TColonColon_t> terminalton = new common.RTTIManager.Terminalton<TColonColon_t>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:ColonColon_t";
		}

		@Override
		public TColonColon_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TColonColon_t(lexeme, location);
		}
	};
}
