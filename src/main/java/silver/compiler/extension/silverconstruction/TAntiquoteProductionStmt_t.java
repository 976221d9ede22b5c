/*
 * Token type for the AntiquoteProductionStmt_t terminal. The constructor passes the lexeme and
 * location to common.Terminal, and getName reports the fully qualified terminal name.
 */
package silver.compiler.extension.silverconstruction;

// Terminal silver:compiler:extension:silverconstruction:AntiquoteProductionStmt_t.
public class TAntiquoteProductionStmt_t extends common.Terminal {
	public TAntiquoteProductionStmt_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:silverconstruction:AntiquoteProductionStmt_t";
	}

	/**
	 * Static descriptor that builds tokens from a lexeme and a location without needing an
	 * instance. Its name must match the instance getName exactly.
	 */
	public static final common.RTTIManager.Terminalton<TAntiquoteProductionStmt_t> terminalton = new common.RTTIManager.Terminalton<TAntiquoteProductionStmt_t>() {
		public String getName() {
			return "silver:compiler:extension:silverconstruction:AntiquoteProductionStmt_t";
		}
		public TAntiquoteProductionStmt_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TAntiquoteProductionStmt_t(lexeme, location);
		}
	};
}
