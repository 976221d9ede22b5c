/*
 * Terminal type for AntiquoteProductionRHS_t: it keeps the lexeme and location given to its
 * constructor and reports its fully qualified name.
 */
package silver.compiler.extension.silverconstruction;

// Terminal silver:compiler:extension:silverconstruction:AntiquoteProductionRHS_t.
public class TAntiquoteProductionRHS_t extends common.Terminal {
	public TAntiquoteProductionRHS_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:silverconstruction:AntiquoteProductionRHS_t";
	}

	/**
	 * Runtime descriptor that reports the same name as getName and builds new instances from a
	 * lexeme and a location.
	 */
	public static final common.RTTIManager.Terminalton<TAntiquoteProductionRHS_t> terminalton = new common.RTTIManager.Terminalton<TAntiquoteProductionRHS_t>() {
		public String getName() {
			return "silver:compiler:extension:silverconstruction:AntiquoteProductionRHS_t";
		}
		public TAntiquoteProductionRHS_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TAntiquoteProductionRHS_t(lexeme, location);
		}
	};
}
