/*
 * Token type for the let keyword: it stores its lexeme and source location through Terminal and
 * reports its fully qualified terminal name.
 */
package silver.compiler.modification.let_fix;

import common.RTTIManager;
import common.StringCatter;

import silver.core.NLocation;

/** Terminal silver:compiler:modification:let_fix:Let_kwd ("let"). */
public class TLet_kwd extends common.Terminal {
	public TLet_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:let_fix:Let_kwd";
	}

	/**
	 * Runtime descriptor that builds a Let_kwd token from a lexeme and a location, and reports the
	 * same name as the token.
	 */
	public static final RTTIManager.Terminalton<TLet_kwd> terminalton = new RTTIManager.Terminalton<TLet_kwd>() {
		@Override
		public String getName() {
			return "silver:compiler:modification:let_fix:Let_kwd";
		}

		@Override
		public TLet_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TLet_kwd(lexeme, location);
		}
	};
}
