/*
 * Token type for IdUpper_t: stores a lexeme and source location through common.Terminal and
 * reports the full grammar name below.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:IdUpper_t. */
public class TIdUpper_t extends common.Terminal {
	public TIdUpper_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:IdUpper_t";
	}

	/**
	 * Shared static factory for this token; construct builds a fresh instance per call, and its
	 * getName string must stay identical to the instance getName.
	 */
	public static final common.RTTIManager.Terminalton<TIdUpper_t> terminalton = new common.RTTIManager.Terminalton<TIdUpper_t>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:IdUpper_t";
		}

		@Override
		public TIdUpper_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TIdUpper_t(lexeme, location);
		}
	};
}
