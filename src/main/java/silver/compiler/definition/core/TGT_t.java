/*
 * Defines the GT_t terminal, a token built from its lexeme and source location that reports the
 * name silver:compiler:definition:core:GT_t.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:GT_t. */
public class TGT_t extends common.Terminal {
	public TGT_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:GT_t";
	}

	/**
	 * Shared singleton whose construct makes a new TGT_t from a lexeme and location, with the same
	 * name as its tokens.
	 */
	public static final common.RTTIManager.Terminalton<TGT_t> terminalton = new common.RTTIManager.Terminalton<TGT_t>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:GT_t";
		}

		@Override
		public TGT_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TGT_t(lexeme, location);
		}
	};
}
