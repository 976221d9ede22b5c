/*
 * Token class for True_kwd, holding its lexeme and location via common.Terminal, with a
 * terminalton that builds instances by name. PtrueAST_c casts its child to this type and unparses
 * to this token's lexeme.
 */
package silver.reflect.concretesyntax;

public class TTrue_kwd extends common.Terminal {
	public TTrue_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:reflect:concretesyntax:True_kwd";
	}

	public static final common.RTTIManager.Terminalton<TTrue_kwd> terminalton = new common.RTTIManager.Terminalton<TTrue_kwd>() {
		public String getName() {
			return "silver:reflect:concretesyntax:True_kwd";
		}

		public TTrue_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TTrue_kwd(lexeme, location);
		}
	};
}
