/*
 * Token type for the in keyword: it stores its lexeme and source location through Terminal and
 * reports its fully qualified terminal name.
 */
package silver.compiler.modification.let_fix;

import common.RTTIManager;
import common.StringCatter;

import silver.core.NLocation;

/** Terminal silver:compiler:modification:let_fix:In_kwd ("in"). */
public class TIn_kwd extends common.Terminal {
	public TIn_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:let_fix:In_kwd";
	}

	/**
	 * Runtime descriptor that builds an In_kwd token from a lexeme and a location, and reports the
	 * same name as the token.
	 */
	public static final RTTIManager.Terminalton<TIn_kwd> terminalton = new RTTIManager.Terminalton<TIn_kwd>() {
		@Override
		public String getName() {
			return "silver:compiler:modification:let_fix:In_kwd";
		}

		@Override
		public TIn_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TIn_kwd(lexeme, location);
		}
	};
}
