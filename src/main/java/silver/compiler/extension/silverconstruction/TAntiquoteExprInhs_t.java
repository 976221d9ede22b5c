/*
 * Terminal type for AntiquoteExprInhs_t: it holds a lexeme and a location and reports its fully
 * qualified name.
 */
package silver.compiler.extension.silverconstruction;

// Terminal silver:compiler:extension:silverconstruction:AntiquoteExprInhs_t.
public class TAntiquoteExprInhs_t extends common.Terminal {
	public TAntiquoteExprInhs_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:silverconstruction:AntiquoteExprInhs_t";
	}

	/**
	 * The terminalton gives runtime code this terminal's name and builds new instances from a
	 * lexeme and a location.
	 */
	public static final common.RTTIManager.Terminalton<TAntiquoteExprInhs_t> terminalton = new common.RTTIManager.Terminalton<TAntiquoteExprInhs_t>() {
		public String getName() {
			return "silver:compiler:extension:silverconstruction:AntiquoteExprInhs_t";
		}
		public TAntiquoteExprInhs_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TAntiquoteExprInhs_t(lexeme, location);
		}
	};
}
