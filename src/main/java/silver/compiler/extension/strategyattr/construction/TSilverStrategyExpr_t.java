/*
 * Token type for the SilverStrategyExpr_t terminal. The lexeme and location go to common.Terminal,
 * and getName returns the fully qualified terminal name.
 */
package silver.compiler.extension.strategyattr.construction;

// Terminal silver:compiler:extension:strategyattr:construction:SilverStrategyExpr_t.
public class TSilverStrategyExpr_t extends common.Terminal {
	public TSilverStrategyExpr_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:construction:SilverStrategyExpr_t";
	}

	/**
	 * Static descriptor used to construct SilverStrategyExpr_t tokens. Its name string must stay
	 * identical to the instance getName.
	 */
	public static final common.RTTIManager.Terminalton<TSilverStrategyExpr_t> terminalton = new common.RTTIManager.Terminalton<TSilverStrategyExpr_t>() {
		public String getName() {
			return "silver:compiler:extension:strategyattr:construction:SilverStrategyExpr_t";
		}
		public TSilverStrategyExpr_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TSilverStrategyExpr_t(lexeme, location);
		}
	};
}
