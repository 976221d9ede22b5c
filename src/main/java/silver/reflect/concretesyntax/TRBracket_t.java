/*
 * Token class for RBracket_t: lexeme and location go to common.Terminal, and the static
 * terminalton gives the same qualified name as getName and constructs instances, so both names
 * must be kept equal.
 */
package silver.reflect.concretesyntax;

public class TRBracket_t extends common.Terminal {
	public TRBracket_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:reflect:concretesyntax:RBracket_t";
	}

	public static final common.RTTIManager.Terminalton<TRBracket_t> terminalton = new common.RTTIManager.Terminalton<TRBracket_t>() {
		public String getName() {
			return "silver:reflect:concretesyntax:RBracket_t";
		}

		public TRBracket_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TRBracket_t(lexeme, location);
		}
	};
}
