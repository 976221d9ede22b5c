/*
 * Token class for False_kwd: the lexeme and location go to common.Terminal, and the static
 * terminalton exposes the qualified name "silver:reflect:concretesyntax:False_kwd" and a construct
 * method that builds instances.
 */
package silver.reflect.concretesyntax;

public class TFalse_kwd extends common.Terminal {
	public TFalse_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:reflect:concretesyntax:False_kwd";
	}

	public static final common.RTTIManager.Terminalton<TFalse_kwd> terminalton = new common.RTTIManager.Terminalton<TFalse_kwd>() {
		public String getName() {
			return "silver:reflect:concretesyntax:False_kwd";
		}

		public TFalse_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TFalse_kwd(lexeme, location);
		}
	};
}
