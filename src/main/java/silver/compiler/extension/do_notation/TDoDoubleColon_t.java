/*
 * Terminal for the double colon of a do-block let, carrying only its lexeme and location. The
 * terminalton gives runtime type information its name and builds instances from a lexeme and
 * location.
 */
package silver.compiler.extension.do_notation;

// Terminal silver:compiler:extension:do_notation:DoDoubleColon_t.
public class TDoDoubleColon_t extends common.Terminal {
	public TDoDoubleColon_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:do_notation:DoDoubleColon_t";
	}

	public static final common.RTTIManager.Terminalton<TDoDoubleColon_t> terminalton = new common.RTTIManager.Terminalton<TDoDoubleColon_t>() {
		public String getName() {
			return "silver:compiler:extension:do_notation:DoDoubleColon_t";
		}
		public TDoDoubleColon_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TDoDoubleColon_t(lexeme, location);
		}
	};
}
