/*
 * Token type for the SilverTypeExpr_t terminal. It hands its lexeme and location to
 * common.Terminal and names itself by the qualified terminal name.
 */
package silver.compiler.extension.silverconstruction;

// Terminal silver:compiler:extension:silverconstruction:SilverTypeExpr_t.
public class TSilverTypeExpr_t extends common.Terminal {
	public TSilverTypeExpr_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:silverconstruction:SilverTypeExpr_t";
	}

	/**
	 * Runtime factory for SilverTypeExpr_t tokens. Its getName duplicates the instance name, and
	 * construct forwards both arguments unchanged.
	 */
	public static final common.RTTIManager.Terminalton<TSilverTypeExpr_t> terminalton = new common.RTTIManager.Terminalton<TSilverTypeExpr_t>() {
		public String getName() {
			return "silver:compiler:extension:silverconstruction:SilverTypeExpr_t";
		}
		public TSilverTypeExpr_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TSilverTypeExpr_t(lexeme, location);
		}
	};
}
