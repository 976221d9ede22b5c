/*
 * Token type for QName_t: it keeps the lexeme and location in common.Terminal, and the static
 * terminalton reports the qualified terminal name and creates new tokens from those values.
 */
package silver.reflect.concretesyntax;

public class TQName_t extends common.Terminal {
	public TQName_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:reflect:concretesyntax:QName_t";
	}

	public static final common.RTTIManager.Terminalton<TQName_t> terminalton = new common.RTTIManager.Terminalton<TQName_t>() {
		public String getName() {
			return "silver:reflect:concretesyntax:QName_t";
		}

		public TQName_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TQName_t(lexeme, location);
		}
	};
}
