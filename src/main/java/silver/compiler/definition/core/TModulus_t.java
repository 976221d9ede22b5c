/*
 * Token type for Modulus_t: the lexeme and location are held by common.Terminal, and getName
 * reports the full grammar name.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:Modulus_t. */
public class TModulus_t extends common.Terminal {
	public TModulus_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Modulus_t";
	}

	/**
	 * Static factory singleton; construct creates a new token on every call, and its name must
	 * equal the instance name.
	 */
	public static final common.RTTIManager.Terminalton<TModulus_t> terminalton = new common.RTTIManager.Terminalton<TModulus_t>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Modulus_t";
		}

		@Override
		public TModulus_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TModulus_t(lexeme, location);
		}
	};
}
