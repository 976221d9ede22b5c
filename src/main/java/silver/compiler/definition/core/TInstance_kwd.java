/*
 * Token type for Instance_kwd: keeps the matched lexeme and its location in common.Terminal and
 * names itself by its full grammar name.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:Instance_kwd. */
public class TInstance_kwd extends common.Terminal {
	public TInstance_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Instance_kwd";
	}

	/**
	 * Static factory singleton; construct returns a new token on every call, and its name string
	 * must match the one the instances report.
	 */
	public static final common.RTTIManager.Terminalton<TInstance_kwd> terminalton = new common.RTTIManager.Terminalton<TInstance_kwd>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Instance_kwd";
		}

		@Override
		public TInstance_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TInstance_kwd(lexeme, location);
		}
	};
}
