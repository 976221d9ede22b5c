/*
 * Token type for LParen_t: the lexeme and location go straight to common.Terminal, and getName
 * gives the full grammar name.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:LParen_t. */
public class TLParen_t extends common.Terminal {
	public TLParen_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:LParen_t";
	}

	/**
	 * Shared factory singleton; construct makes a new token on each call, and both getName methods
	 * must return the same string.
	 */
	public static final common.RTTIManager.Terminalton<TLParen_t> terminalton = new common.RTTIManager.Terminalton<TLParen_t>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:LParen_t";
		}

		@Override
		public TLParen_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TLParen_t(lexeme, location);
		}
	};
}
