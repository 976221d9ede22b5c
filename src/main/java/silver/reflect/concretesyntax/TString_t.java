/*
 * Token class for String_t: the constructor stores lexeme and location in common.Terminal, and the
 * static terminalton gives the qualified name and builds instances without callers referring to
 * this class.
 */
package silver.reflect.concretesyntax;

public class TString_t extends common.Terminal {
	public TString_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:reflect:concretesyntax:String_t";
	}

	public static final common.RTTIManager.Terminalton<TString_t> terminalton = new common.RTTIManager.Terminalton<TString_t>() {
		public String getName() {
			return "silver:reflect:concretesyntax:String_t";
		}

		public TString_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TString_t(lexeme, location);
		}
	};
}
