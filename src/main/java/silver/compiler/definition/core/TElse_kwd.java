/*
 * Defines the Else_kwd terminal, a token built from its lexeme and source location that reports
 * the name silver:compiler:definition:core:Else_kwd.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:Else_kwd. */
public class TElse_kwd extends common.Terminal {
	public TElse_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Else_kwd";
	}

	/**
	 * Shared singleton whose construct makes a new TElse_kwd from a lexeme and location, with the
	 * same name as its tokens.
	 */
	public static final common.RTTIManager.Terminalton<TElse_kwd> terminalton = new common.RTTIManager.Terminalton<TElse_kwd>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Else_kwd";
		}

		@Override
		public TElse_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TElse_kwd(lexeme, location);
		}
	};
}
