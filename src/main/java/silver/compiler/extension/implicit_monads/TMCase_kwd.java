/*
 * Represents the MCase_kwd terminal as a token that carries its matched lexeme and location.
 */
package silver.compiler.extension.implicit_monads;

// Terminal silver:compiler:extension:implicit_monads:MCase_kwd.
public class TMCase_kwd extends common.Terminal {
	public TMCase_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:implicit_monads:MCase_kwd";
	}

	/**
	 * Shared factory for this terminal. Its name string must match getName() on instances, since
	 * both identify the same terminal kind.
	 */
	public static final common.RTTIManager.Terminalton<TMCase_kwd> terminalton = new common.RTTIManager.Terminalton<TMCase_kwd>() {
		public String getName() {
			return "silver:compiler:extension:implicit_monads:MCase_kwd";
		}
		public TMCase_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TMCase_kwd(lexeme, location);
		}
	};
}
