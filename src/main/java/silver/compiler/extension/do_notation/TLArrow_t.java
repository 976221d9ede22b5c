/*
 * Terminal for the left arrow of do bindings, holding only a lexeme and location. The terminalton
 * gives the name and rebuilds a token from a lexeme and location.
 */
package silver.compiler.extension.do_notation;

// Terminal silver:compiler:extension:do_notation:LArrow_t.
public class TLArrow_t extends common.Terminal {
	public TLArrow_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:do_notation:LArrow_t";
	}

	public static final common.RTTIManager.Terminalton<TLArrow_t> terminalton = new common.RTTIManager.Terminalton<TLArrow_t>() {
		public String getName() {
			return "silver:compiler:extension:do_notation:LArrow_t";
		}
		public TLArrow_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TLArrow_t(lexeme, location);
		}
	};
}
