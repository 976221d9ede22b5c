/*
 * Token type for the SilverPattern_t terminal. The constructor passes lexeme and location to
 * common.Terminal, and getName returns the full terminal name.
 */
package silver.compiler.extension.silverconstruction;

// Terminal silver:compiler:extension:silverconstruction:SilverPattern_t.
public class TSilverPattern_t extends common.Terminal {
	public TSilverPattern_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:silverconstruction:SilverPattern_t";
	}

	/**
	 * Builds SilverPattern_t tokens from a lexeme and a location. The name here repeats the
	 * instance name and must not drift from it.
	 */
	public static final common.RTTIManager.Terminalton<TSilverPattern_t> terminalton = new common.RTTIManager.Terminalton<TSilverPattern_t>() {
		public String getName() {
			return "silver:compiler:extension:silverconstruction:SilverPattern_t";
		}
		public TSilverPattern_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TSilverPattern_t(lexeme, location);
		}
	};
}
