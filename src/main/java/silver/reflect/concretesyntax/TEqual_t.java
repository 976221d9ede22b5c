/*
 * Token type for Equal_t, storing its lexeme and location through common.Terminal; the terminalton
 * reports the same qualified name and constructs new tokens, so callers need not name this class
 * directly.
 */
package silver.reflect.concretesyntax;

public class TEqual_t extends common.Terminal {
	public TEqual_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:reflect:concretesyntax:Equal_t";
	}

	public static final common.RTTIManager.Terminalton<TEqual_t> terminalton = new common.RTTIManager.Terminalton<TEqual_t>() {
		public String getName() {
			return "silver:reflect:concretesyntax:Equal_t";
		}

		public TEqual_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TEqual_t(lexeme, location);
		}
	};
}
