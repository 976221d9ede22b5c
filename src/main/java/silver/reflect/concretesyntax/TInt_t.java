/*
 * Token class for Int_t, holding lexeme and location in common.Terminal; its terminalton gives the
 * qualified name and builds instances from a lexeme and location without naming this class.
 */
package silver.reflect.concretesyntax;

public class TInt_t extends common.Terminal {
	public TInt_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:reflect:concretesyntax:Int_t";
	}

	public static final common.RTTIManager.Terminalton<TInt_t> terminalton = new common.RTTIManager.Terminalton<TInt_t>() {
		public String getName() {
			return "silver:reflect:concretesyntax:Int_t";
		}

		public TInt_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TInt_t(lexeme, location);
		}
	};
}
