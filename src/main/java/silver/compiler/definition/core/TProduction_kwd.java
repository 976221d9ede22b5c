/*
 * Token type for Production_kwd: stores a lexeme and source location through common.Terminal and
 * reports its full grammar name.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:Production_kwd. */
public class TProduction_kwd extends common.Terminal {
	public TProduction_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Production_kwd";
	}

	/**
	 * Shared static factory that builds tokens without naming this class; construct makes a fresh
	 * instance per call, and its getName must match the instance getName.
	 */
	public static final common.RTTIManager.Terminalton<TProduction_kwd> terminalton = new common.RTTIManager.Terminalton<TProduction_kwd>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Production_kwd";
		}

		@Override
		public TProduction_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TProduction_kwd(lexeme, location);
		}
	};
}
