/*
 * Defines the lexer token class for one keyword terminal. The lexeme and location go straight to
 * common.Terminal, and getName returns the fully qualified terminal name.
 */
package silver.compiler.modification.concisefunctions;

import common.RTTIManager;
import common.StringCatter;

import silver.core.NLocation;

/** Terminal silver:compiler:modification:concisefunctions:Fun_kwd ("fun"). */
public class TFun_kwd extends common.Terminal {
	public TFun_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:concisefunctions:Fun_kwd";
	}

	/**
	 * The shared terminalton reports the same name string as the instances do and builds tokens
	 * through the public constructor, so a rename must change both getName bodies together.
	 */
	public static final RTTIManager.Terminalton<TFun_kwd> terminalton = new RTTIManager.Terminalton<TFun_kwd>() {
		@Override
		public String getName() {
			return "silver:compiler:modification:concisefunctions:Fun_kwd";
		}

		@Override
		public TFun_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TFun_kwd(lexeme, location);
		}
	};
}
