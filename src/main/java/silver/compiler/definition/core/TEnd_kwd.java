/*
 * Defines the End_kwd terminal, a token built from its lexeme and source location that reports the
 * name silver:compiler:definition:core:End_kwd.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:End_kwd. */
public class TEnd_kwd extends common.Terminal {
	public TEnd_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:End_kwd";
	}

	/**
	 * Shared singleton whose construct makes a new TEnd_kwd from a lexeme and location, with the
	 * same name as its tokens.
	 */
	public static final common.RTTIManager.Terminalton<TEnd_kwd> terminalton = new common.RTTIManager.Terminalton<TEnd_kwd>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:End_kwd";
		}

		@Override
		public TEnd_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TEnd_kwd(lexeme, location);
		}
	};
}
