/*
 * Represents the Implicit_kwd terminal as a token object that holds its lexeme and source
 * location. The static terminalton reports the same qualified name and builds new instances, so
 * runtime code can name and create these tokens without already having one.
 */
package silver.compiler.extension.implicit_monads;

// Terminal silver:compiler:extension:implicit_monads:Implicit_kwd.
public class TImplicit_kwd extends common.Terminal {
	public TImplicit_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:implicit_monads:Implicit_kwd";
	}

	public static final common.RTTIManager.Terminalton<TImplicit_kwd> terminalton = new common.RTTIManager.Terminalton<TImplicit_kwd>() {
		public String getName() {
			return "silver:compiler:extension:implicit_monads:Implicit_kwd";
		}
		public TImplicit_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TImplicit_kwd(lexeme, location);
		}
	};
}
