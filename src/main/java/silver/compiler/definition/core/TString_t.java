/*
 * Token type for String_t: stores a lexeme and source location through common.Terminal and reports
 * its grammar name.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:String_t. */
public class TString_t extends common.Terminal {
	public TString_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:String_t";
	}

	/**
	 * Shared static factory; construct makes a fresh instance per call, and its getName must match
	 * the instance getName.
	 */
	public static final common.RTTIManager.Terminalton<TString_t> terminalton = new common.RTTIManager.Terminalton<TString_t>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:String_t";
		}

		@Override
		public TString_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TString_t(lexeme, location);
		}
	};
}
