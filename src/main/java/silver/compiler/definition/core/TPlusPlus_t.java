/*
 * Token type for PlusPlus_t: common.Terminal keeps the lexeme and location, and getName returns
 * the full grammar name.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:PlusPlus_t. */
public class TPlusPlus_t extends common.Terminal {
	public TPlusPlus_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:PlusPlus_t";
	}

	/**
	 * Factory singleton; each construct call yields a new token, and the two name strings here
	 * must stay equal.
	 */
	public static final common.RTTIManager.Terminalton<TPlusPlus_t> terminalton = new common.RTTIManager.Terminalton<TPlusPlus_t>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:PlusPlus_t";
		}

		@Override
		public TPlusPlus_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TPlusPlus_t(lexeme, location);
		}
	};
}
