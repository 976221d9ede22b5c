/*
 * Token type for With_kwd: stores a lexeme and source location through common.Terminal and reports
 * its grammar name.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:With_kwd. */
public class TWith_kwd extends common.Terminal {
	public TWith_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:With_kwd";
	}

	/**
	 * Shared static factory; construct makes a fresh instance per call, and its getName must match
	 * the instance getName.
	 */
	public static final common.RTTIManager.Terminalton<TWith_kwd> terminalton = new common.RTTIManager.Terminalton<TWith_kwd>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:With_kwd";
		}

		@Override
		public TWith_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TWith_kwd(lexeme, location);
		}
	};
}
