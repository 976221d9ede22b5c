/*
 * Defines the token class for the lambda arrow. Each instance carries its matched text and source
 * location. A shared terminalton reports the same qualified name and can build instances.
 */
package silver.compiler.modification.lambda_fn;

import common.RTTIManager;
import common.StringCatter;

import silver.core.NLocation;

/** Terminal silver:compiler:modification:lambda_fn:Arrow_t ("->"). */
public class TArrow_t extends common.Terminal {
	public TArrow_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:lambda_fn:Arrow_t";
	}

	/**
	 * Shared descriptor whose getName matches the instance getName and whose construct only calls
	 * the constructor, so both paths give the same terminal.
	 */
	public static final RTTIManager.Terminalton<TArrow_t> terminalton = new RTTIManager.Terminalton<TArrow_t>() {
		@Override
		public String getName() {
			return "silver:compiler:modification:lambda_fn:Arrow_t";
		}

		@Override
		public TArrow_t construct(final StringCatter lexeme, final NLocation location) {
			return new TArrow_t(lexeme, location);
		}
	};
}
