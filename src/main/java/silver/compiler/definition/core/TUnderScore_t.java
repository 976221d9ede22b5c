/*
 * Token type for UnderScore_t: stores a lexeme and source location through common.Terminal and
 * reports its full grammar name.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:UnderScore_t. */
public class TUnderScore_t extends common.Terminal {
	public TUnderScore_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:UnderScore_t";
	}

	/**
	 * Shared static factory; construct makes a fresh instance on every call, and its getName must
	 * match the instance getName exactly.
	 */
	public static final common.RTTIManager.Terminalton<TUnderScore_t> terminalton = new common.RTTIManager.Terminalton<TUnderScore_t>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:UnderScore_t";
		}

		@Override
		public TUnderScore_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TUnderScore_t(lexeme, location);
		}
	};
}
