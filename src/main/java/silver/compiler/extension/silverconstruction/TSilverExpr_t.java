/*
 * Token type for the SilverExpr_t terminal. It stores its lexeme and location via common.Terminal
 * and reports its qualified terminal name.
 */
package silver.compiler.extension.silverconstruction;

// Terminal silver:compiler:extension:silverconstruction:SilverExpr_t.
public class TSilverExpr_t extends common.Terminal {
	public TSilverExpr_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:silverconstruction:SilverExpr_t";
	}

	/**
	 * Static descriptor used to build SilverExpr_t tokens. Its name must match the instance
	 * getName string.
	 */
	public static final common.RTTIManager.Terminalton<TSilverExpr_t> terminalton = new common.RTTIManager.Terminalton<TSilverExpr_t>() {
		public String getName() {
			return "silver:compiler:extension:silverconstruction:SilverExpr_t";
		}
		public TSilverExpr_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TSilverExpr_t(lexeme, location);
		}
	};
}
