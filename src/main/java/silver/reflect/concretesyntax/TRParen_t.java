/*
 * Token type for RParen_t, holding its lexeme and location via common.Terminal; the terminalton
 * exposes the qualified name and a construct method that makes new tokens from those values.
 */
package silver.reflect.concretesyntax;

public class TRParen_t extends common.Terminal {
	public TRParen_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:reflect:concretesyntax:RParen_t";
	}

	public static final common.RTTIManager.Terminalton<TRParen_t> terminalton = new common.RTTIManager.Terminalton<TRParen_t>() {
		public String getName() {
			return "silver:reflect:concretesyntax:RParen_t";
		}

		public TRParen_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TRParen_t(lexeme, location);
		}
	};
}
