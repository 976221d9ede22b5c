/*
 * Token type for the AntiquoteTypeExpr_t terminal. It only forwards its lexeme and location to
 * common.Terminal and names itself by its fully qualified terminal name.
 */
package silver.compiler.extension.silverconstruction;

// Terminal silver:compiler:extension:silverconstruction:AntiquoteTypeExpr_t.
public class TAntiquoteTypeExpr_t extends common.Terminal {
	public TAntiquoteTypeExpr_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:silverconstruction:AntiquoteTypeExpr_t";
	}

	/**
	 * Shared static descriptor for building these tokens. Its getName string must match the
	 * instance one, and construct passes both arguments straight through.
	 */
	public static final common.RTTIManager.Terminalton<TAntiquoteTypeExpr_t> terminalton = new common.RTTIManager.Terminalton<TAntiquoteTypeExpr_t>() {
		public String getName() {
			return "silver:compiler:extension:silverconstruction:AntiquoteTypeExpr_t";
		}
		public TAntiquoteTypeExpr_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TAntiquoteTypeExpr_t(lexeme, location);
		}
	};
}
