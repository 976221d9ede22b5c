/*
 * Defines the Forward_kwd terminal, a token built from its lexeme and source location that reports
 * the name silver:compiler:definition:core:Forward_kwd.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:Forward_kwd. */
public class TForward_kwd extends common.Terminal {
	public TForward_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Forward_kwd";
	}

	/**
	 * Shared singleton whose construct makes a new TForward_kwd from a lexeme and location, with
	 * the same name as its tokens.
	 */
	public static final common.RTTIManager.Terminalton<TForward_kwd> terminalton = new common.RTTIManager.Terminalton<TForward_kwd>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Forward_kwd";
		}

		@Override
		public TForward_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TForward_kwd(lexeme, location);
		}
	};
}
