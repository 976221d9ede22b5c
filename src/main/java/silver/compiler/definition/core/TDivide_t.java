/*
 * Defines the Divide_t terminal, a token built from its lexeme and source location that reports
 * the name silver:compiler:definition:core:Divide_t.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:Divide_t. */
public class TDivide_t extends common.Terminal {
	public TDivide_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Divide_t";
	}

	/**
	 * Shared singleton whose construct makes a new TDivide_t from a lexeme and location, with the
	 * same name as its tokens.
	 */
	public static final common.RTTIManager.Terminalton<TDivide_t> terminalton = new common.RTTIManager.Terminalton<TDivide_t>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Divide_t";
		}

		@Override
		public TDivide_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TDivide_t(lexeme, location);
		}
	};
}
