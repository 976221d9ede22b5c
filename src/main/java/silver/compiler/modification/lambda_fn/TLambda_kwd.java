/*
 * Defines the token class for the lambda keyword. Each instance holds the lexeme and location
 * passed in. A static terminalton names the terminal identically and constructs instances on
 * request.
 */
package silver.compiler.modification.lambda_fn;

import common.RTTIManager;
import common.StringCatter;

import silver.core.NLocation;

/** Terminal silver:compiler:modification:lambda_fn:Lambda_kwd ("\\"). */
public class TLambda_kwd extends common.Terminal {
	public TLambda_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:lambda_fn:Lambda_kwd";
	}

	/**
	 * Only one descriptor exists per class; its name string must stay identical to the one
	 * returned by the instance getName above.
	 */
	public static final RTTIManager.Terminalton<TLambda_kwd> terminalton = new RTTIManager.Terminalton<TLambda_kwd>() {
		@Override
		public String getName() {
			return "silver:compiler:modification:lambda_fn:Lambda_kwd";
		}

		@Override
		public TLambda_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TLambda_kwd(lexeme, location);
		}
	};
}
