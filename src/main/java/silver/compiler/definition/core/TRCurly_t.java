/*
 * Token type for RCurly_t: stores a lexeme and source location through common.Terminal and reports
 * its grammar name.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:RCurly_t. */
public class TRCurly_t extends common.Terminal {
	public TRCurly_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:RCurly_t";
	}

	/**
	 * Shared static factory; construct makes a fresh instance per call, and its getName must match
	 * the instance getName.
	 */
	public static final common.RTTIManager.Terminalton<TRCurly_t> terminalton = new common.RTTIManager.Terminalton<TRCurly_t>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:RCurly_t";
		}

		@Override
		public TRCurly_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TRCurly_t(lexeme, location);
		}
	};
}
