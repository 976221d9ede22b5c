/*
 * Token type for Then_kwd: stores a lexeme and source location through common.Terminal and reports
 * its grammar name.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:Then_kwd. */
public class TThen_kwd extends common.Terminal {
	public TThen_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Then_kwd";
	}

	/**
	 * Shared static factory; construct makes a fresh instance per call, and its getName must match
	 * the instance getName.
	 */
	public static final common.RTTIManager.Terminalton<TThen_kwd> terminalton = new common.RTTIManager.Terminalton<TThen_kwd>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Then_kwd";
		}

		@Override
		public TThen_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TThen_kwd(lexeme, location);
		}
	};
}
