/*
 * Defines the CtxArrow_t terminal, a token built from its lexeme and source location that reports
 * the name silver:compiler:definition:core:CtxArrow_t.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:CtxArrow_t. */
public class TCtxArrow_t extends common.Terminal {
	public TCtxArrow_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:CtxArrow_t";
	}

	/**
	 * Shared singleton whose construct makes a new TCtxArrow_t from a lexeme and location, with
	 * the same name as its tokens.
	 */
	public static final common.RTTIManager.Terminalton<TCtxArrow_t> terminalton = new common.RTTIManager.Terminalton<TCtxArrow_t>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:CtxArrow_t";
		}

		@Override
		public TCtxArrow_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TCtxArrow_t(lexeme, location);
		}
	};
}
