/*
 * Token class for LParen_t, storing lexeme and location through common.Terminal; the terminalton
 * returns the same qualified name as getName and builds instances from the same two arguments.
 */
package silver.reflect.concretesyntax;

public class TLParen_t extends common.Terminal {
	public TLParen_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:reflect:concretesyntax:LParen_t";
	}

	public static final common.RTTIManager.Terminalton<TLParen_t> terminalton = new common.RTTIManager.Terminalton<TLParen_t>() {
		public String getName() {
			return "silver:reflect:concretesyntax:LParen_t";
		}

		public TLParen_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TLParen_t(lexeme, location);
		}
	};
}
