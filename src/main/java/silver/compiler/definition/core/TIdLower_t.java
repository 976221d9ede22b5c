/*
 * Token type for IdLower_t: stores a lexeme and source location through common.Terminal and
 * reports the full grammar name below.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:IdLower_t. */
public class TIdLower_t extends common.Terminal {
	public TIdLower_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:IdLower_t";
	}

	/**
	 * Shared static factory for this token; construct builds a fresh instance per call, and its
	 * getName string must stay identical to the instance getName.
	 */
	public static final common.RTTIManager.Terminalton<TIdLower_t> terminalton = new common.RTTIManager.Terminalton<TIdLower_t>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:IdLower_t";
		}

		@Override
		public TIdLower_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TIdLower_t(lexeme, location);
		}
	};
}
