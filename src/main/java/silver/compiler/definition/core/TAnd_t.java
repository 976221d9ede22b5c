/*
 * Defines the And_t terminal, a token built from its lexeme and source location that reports the
 * name silver:compiler:definition:core:And_t.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:And_t. */
public class TAnd_t extends common.Terminal {
	public TAnd_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:And_t";
	}

	/**
	 * Shared singleton whose construct makes a new TAnd_t from a lexeme and location, with the
	 * same name as its tokens.
	 */
	public static final common.RTTIManager.Terminalton<TAnd_t> terminalton = new common.RTTIManager.Terminalton<TAnd_t>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:And_t";
		}

		@Override
		public TAnd_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TAnd_t(lexeme, location);
		}
	};
}
