/*
 * Token type for True_kwd: stores a lexeme and source location through common.Terminal and reports
 * its grammar name.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:True_kwd. */
public class TTrue_kwd extends common.Terminal {
	public TTrue_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:True_kwd";
	}

	/**
	 * Shared static factory; construct makes a fresh instance per call, and its getName must match
	 * the instance getName.
	 */
	public static final common.RTTIManager.Terminalton<TTrue_kwd> terminalton = new common.RTTIManager.Terminalton<TTrue_kwd>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:True_kwd";
		}

		@Override
		public TTrue_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TTrue_kwd(lexeme, location);
		}
	};
}
