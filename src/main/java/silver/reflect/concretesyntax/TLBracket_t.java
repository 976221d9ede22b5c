/*
 * Token type for LBracket_t: the constructor passes lexeme and location to common.Terminal, and
 * the static terminalton repeats the qualified name and constructs tokens, keeping both name
 * sources in step.
 */
package silver.reflect.concretesyntax;

public class TLBracket_t extends common.Terminal {
	public TLBracket_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:reflect:concretesyntax:LBracket_t";
	}

	public static final common.RTTIManager.Terminalton<TLBracket_t> terminalton = new common.RTTIManager.Terminalton<TLBracket_t>() {
		public String getName() {
			return "silver:reflect:concretesyntax:LBracket_t";
		}

		public TLBracket_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TLBracket_t(lexeme, location);
		}
	};
}
