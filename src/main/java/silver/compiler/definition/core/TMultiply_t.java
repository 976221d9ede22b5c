/*
 * Token type for Multiply_t: the lexeme and location are held by common.Terminal, and getName
 * reports the full grammar name.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:Multiply_t. */
public class TMultiply_t extends common.Terminal {
	public TMultiply_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Multiply_t";
	}

	/**
	 * Static factory singleton; construct creates a new token on every call, and its name must
	 * equal the instance name.
	 */
	public static final common.RTTIManager.Terminalton<TMultiply_t> terminalton = new common.RTTIManager.Terminalton<TMultiply_t>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Multiply_t";
		}

		@Override
		public TMultiply_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TMultiply_t(lexeme, location);
		}
	};
}
