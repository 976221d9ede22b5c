/*
 * Defines the Decorate_kwd terminal, a token built from its lexeme and source location that
 * reports the name silver:compiler:definition:core:Decorate_kwd.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:Decorate_kwd. */
public class TDecorate_kwd extends common.Terminal {
	public TDecorate_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Decorate_kwd";
	}

	/**
	 * Shared singleton whose construct makes a new TDecorate_kwd from a lexeme and location, with
	 * the same name as its tokens.
	 */
	public static final common.RTTIManager.Terminalton<TDecorate_kwd> terminalton = new common.RTTIManager.Terminalton<TDecorate_kwd>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Decorate_kwd";
		}

		@Override
		public TDecorate_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TDecorate_kwd(lexeme, location);
		}
	};
}
