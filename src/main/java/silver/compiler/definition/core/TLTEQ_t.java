/*
 * Token type for LTEQ_t: the lexeme and location are held by common.Terminal, and getName reports
 * the grammar name.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:LTEQ_t. */
public class TLTEQ_t extends common.Terminal {
	public TLTEQ_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:LTEQ_t";
	}

	/**
	 * Static factory; construct creates a new token every call, and its name must equal the
	 * instance name.
	 */
	public static final common.RTTIManager.Terminalton<TLTEQ_t> terminalton = new common.RTTIManager.Terminalton<TLTEQ_t>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:LTEQ_t";
		}

		@Override
		public TLTEQ_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TLTEQ_t(lexeme, location);
		}
	};
}
