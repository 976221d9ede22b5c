/*
 * Token type for Float_t: it keeps the matched lexeme and its location via common.Terminal, and
 * the static terminalton returns the same name as getName and creates new tokens on request.
 */
package silver.reflect.concretesyntax;

public class TFloat_t extends common.Terminal {
	public TFloat_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:reflect:concretesyntax:Float_t";
	}

	public static final common.RTTIManager.Terminalton<TFloat_t> terminalton = new common.RTTIManager.Terminalton<TFloat_t>() {
		public String getName() {
			return "silver:reflect:concretesyntax:Float_t";
		}

		public TFloat_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TFloat_t(lexeme, location);
		}
	};
}
