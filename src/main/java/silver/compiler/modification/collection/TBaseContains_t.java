/*
 * A token type that passes its lexeme and location to common.Terminal and reports a fixed name;
 * the static terminalton lets the runtime rebuild such tokens by name.
 */
package silver.compiler.modification.collection;

import common.RTTIManager;
import common.StringCatter;

import silver.core.NLocation;

/** Terminal silver:compiler:modification:collection:BaseContains_t (":="). */
public class TBaseContains_t extends common.Terminal {
	public TBaseContains_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:collection:BaseContains_t";
	}

	public static final RTTIManager.Terminalton<TBaseContains_t> terminalton = new RTTIManager.Terminalton<TBaseContains_t>() {
		@Override
		public String getName() {
			return "silver:compiler:modification:collection:BaseContains_t";
		}

		@Override
		public TBaseContains_t construct(final StringCatter lexeme, final NLocation location) {
			return new TBaseContains_t(lexeme, location);
		}
	};
}
