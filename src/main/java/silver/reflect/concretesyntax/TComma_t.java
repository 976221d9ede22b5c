/*
 * Token class for the Comma_t terminal: the constructor hands lexeme and location to
 * common.Terminal, getName gives the qualified terminal name, and the static terminalton builds
 * instances from those same two values.
 */
package silver.reflect.concretesyntax;

public class TComma_t extends common.Terminal {
	public TComma_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:reflect:concretesyntax:Comma_t";
	}

	public static final common.RTTIManager.Terminalton<TComma_t> terminalton = new common.RTTIManager.Terminalton<TComma_t>() {
		public String getName() {
			return "silver:reflect:concretesyntax:Comma_t";
		}

		public TComma_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TComma_t(lexeme, location);
		}
	};
}
