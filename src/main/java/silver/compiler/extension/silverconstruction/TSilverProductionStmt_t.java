/*
 * Token type for the SilverProductionStmt_t terminal. Its lexeme and location are held by
 * common.Terminal, and it reports its fully qualified terminal name.
 */
package silver.compiler.extension.silverconstruction;

// Terminal silver:compiler:extension:silverconstruction:SilverProductionStmt_t.
public class TSilverProductionStmt_t extends common.Terminal {
	public TSilverProductionStmt_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:silverconstruction:SilverProductionStmt_t";
	}

	/**
	 * Static singleton that names this terminal and constructs its tokens for runtime type
	 * information. Its string must stay equal to the instance getName.
	 */
	public static final common.RTTIManager.Terminalton<TSilverProductionStmt_t> terminalton = new common.RTTIManager.Terminalton<TSilverProductionStmt_t>() {
		public String getName() {
			return "silver:compiler:extension:silverconstruction:SilverProductionStmt_t";
		}
		public TSilverProductionStmt_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TSilverProductionStmt_t(lexeme, location);
		}
	};
}
