/*
 * Token type for the SilverExprInh_t terminal. The lexeme and location go to common.Terminal, and
 * getName gives the fully qualified terminal name.
 */
package silver.compiler.extension.silverconstruction;

// Terminal silver:compiler:extension:silverconstruction:SilverExprInh_t.
public class TSilverExprInh_t extends common.Terminal {
	public TSilverExprInh_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:silverconstruction:SilverExprInh_t";
	}

	/**
	 * Runtime factory for SilverExprInh_t tokens. Keep its name string identical to the one
	 * returned by instances.
	 */
	public static final common.RTTIManager.Terminalton<TSilverExprInh_t> terminalton = new common.RTTIManager.Terminalton<TSilverExprInh_t>() {
		public String getName() {
			return "silver:compiler:extension:silverconstruction:SilverExprInh_t";
		}
		public TSilverExprInh_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TSilverExprInh_t(lexeme, location);
		}
	};
}
