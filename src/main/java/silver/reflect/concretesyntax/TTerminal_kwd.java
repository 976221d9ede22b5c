/*
 * Token type for Terminal_kwd: lexeme and location are kept by common.Terminal, and the static
 * terminalton mirrors getName with the same qualified name and constructs new instances from a
 * lexeme and location.
 */
package silver.reflect.concretesyntax;

public class TTerminal_kwd extends common.Terminal {
	public TTerminal_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:reflect:concretesyntax:Terminal_kwd";
	}

	public static final common.RTTIManager.Terminalton<TTerminal_kwd> terminalton = new common.RTTIManager.Terminalton<TTerminal_kwd>() {
		public String getName() {
			return "silver:reflect:concretesyntax:Terminal_kwd";
		}

		public TTerminal_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TTerminal_kwd(lexeme, location);
		}
	};
}
