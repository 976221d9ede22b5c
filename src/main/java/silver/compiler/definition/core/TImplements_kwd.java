/*
 * Token type for Implements_kwd: keeps the matched lexeme and its location in common.Terminal and
 * names itself by its full grammar name.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:Implements_kwd. */
public class TImplements_kwd extends common.Terminal {
	public TImplements_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Implements_kwd";
	}

	/**
	 * Static factory singleton that lets holders build tokens without naming the class; construct
	 * returns a new token each call, and the name strings must match.
	 */
	public static final common.RTTIManager.Terminalton<TImplements_kwd> terminalton = new common.RTTIManager.Terminalton<TImplements_kwd>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Implements_kwd";
		}

		@Override
		public TImplements_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TImplements_kwd(lexeme, location);
		}
	};
}
