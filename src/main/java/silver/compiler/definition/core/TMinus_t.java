/*
 * Token type for Minus_t: the lexeme and location are held by common.Terminal, and getName reports
 * the full grammar name.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:Minus_t. */
public class TMinus_t extends common.Terminal {
	public TMinus_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Minus_t";
	}

	/**
	 * Static factory; construct creates a new token on every call, and its name must equal the
	 * instance name.
	 */
	public static final common.RTTIManager.Terminalton<TMinus_t> terminalton = new common.RTTIManager.Terminalton<TMinus_t>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Minus_t";
		}

		@Override
		public TMinus_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TMinus_t(lexeme, location);
		}
	};
}
