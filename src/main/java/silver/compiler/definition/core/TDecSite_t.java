/*
 * Defines the DecSite_t terminal, a token built from its lexeme and source location that reports
 * the name silver:compiler:definition:core:DecSite_t.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:DecSite_t. */
public class TDecSite_t extends common.Terminal {
	public TDecSite_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:DecSite_t";
	}

	/**
	 * Shared singleton whose construct makes a new TDecSite_t from a lexeme and location, with the
	 * same name as its tokens.
	 */
	public static final common.RTTIManager.Terminalton<TDecSite_t> terminalton = new common.RTTIManager.Terminalton<TDecSite_t>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:DecSite_t";
		}

		@Override
		public TDecSite_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TDecSite_t(lexeme, location);
		}
	};
}
