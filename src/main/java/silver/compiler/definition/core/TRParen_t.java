/*
 * Token type for RParen_t: stores a lexeme and source location through common.Terminal and reports
 * its grammar name.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:RParen_t. */
public class TRParen_t extends common.Terminal {
	public TRParen_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:RParen_t";
	}

	/**
	 * Shared static factory; construct makes a fresh instance per call, and its getName must match
	 * the instance getName.
	 */
	public static final common.RTTIManager.Terminalton<TRParen_t> terminalton = new common.RTTIManager.Terminalton<TRParen_t>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:RParen_t";
		}

		@Override
		public TRParen_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TRParen_t(lexeme, location);
		}
	};
}
