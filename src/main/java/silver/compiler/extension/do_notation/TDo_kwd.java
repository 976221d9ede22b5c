/*
 * Terminal for the do keyword, storing just a lexeme and location. Its terminalton reports the
 * name and constructs new tokens from those two values.
 */
package silver.compiler.extension.do_notation;

// Terminal silver:compiler:extension:do_notation:Do_kwd.
public class TDo_kwd extends common.Terminal {
	public TDo_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:do_notation:Do_kwd";
	}

	public static final common.RTTIManager.Terminalton<TDo_kwd> terminalton = new common.RTTIManager.Terminalton<TDo_kwd>() {
		public String getName() {
			return "silver:compiler:extension:do_notation:Do_kwd";
		}
		public TDo_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TDo_kwd(lexeme, location);
		}
	};
}
