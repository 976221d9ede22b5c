/*
 * Token type for LT_t: the lexeme and location are held by common.Terminal, and getName reports
 * the grammar name.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:LT_t. */
public class TLT_t extends common.Terminal {
	public TLT_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:LT_t";
	}

	/**
	 * Static factory; construct creates a new token every call, and its name must equal the
	 * instance name.
	 */
	public static final common.RTTIManager.Terminalton<TLT_t> terminalton = new common.RTTIManager.Terminalton<TLT_t>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:LT_t";
		}

		@Override
		public TLT_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TLT_t(lexeme, location);
		}
	};
}
