/*
 * Terminal type for AntiquoteExpr_t: it stores a lexeme and a location and reports its fully
 * qualified name.
 */
package silver.compiler.extension.silverconstruction;

// Terminal silver:compiler:extension:silverconstruction:AntiquoteExpr_t.
public class TAntiquoteExpr_t extends common.Terminal {
	public TAntiquoteExpr_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:silverconstruction:AntiquoteExpr_t";
	}

	/**
	 * Runtime descriptor that returns the same name as getName and builds instances through the
	 * constructor.
	 */
	public static final common.RTTIManager.Terminalton<TAntiquoteExpr_t> terminalton = new common.RTTIManager.Terminalton<TAntiquoteExpr_t>() {
		public String getName() {
			return "silver:compiler:extension:silverconstruction:AntiquoteExpr_t";
		}
		public TAntiquoteExpr_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TAntiquoteExpr_t(lexeme, location);
		}
	};
}
