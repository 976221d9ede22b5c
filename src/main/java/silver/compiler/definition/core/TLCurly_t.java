/*
 * Token type for LCurly_t: the lexeme and location go straight to common.Terminal, and getName
 * gives the full grammar name.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:LCurly_t. */
public class TLCurly_t extends common.Terminal {
	public TLCurly_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:LCurly_t";
	}

	/**
	 * Shared factory singleton; construct makes a new token on each call, and both getName methods
	 * must return the same string.
	 */
	public static final common.RTTIManager.Terminalton<TLCurly_t> terminalton = new common.RTTIManager.Terminalton<TLCurly_t>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:LCurly_t";
		}

		@Override
		public TLCurly_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TLCurly_t(lexeme, location);
		}
	};
}
