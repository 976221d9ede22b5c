/*
 * Defines the False_kwd terminal, a token built from its lexeme and source location that reports
 * the name silver:compiler:definition:core:False_kwd.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:False_kwd. */
public class TFalse_kwd extends common.Terminal {
	public TFalse_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:False_kwd";
	}

	/**
	 * Shared singleton whose construct makes a new TFalse_kwd from a lexeme and location, with the
	 * same name as its tokens.
	 */
	public static final common.RTTIManager.Terminalton<TFalse_kwd> terminalton = new common.RTTIManager.Terminalton<TFalse_kwd>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:False_kwd";
		}

		@Override
		public TFalse_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TFalse_kwd(lexeme, location);
		}
	};
}
