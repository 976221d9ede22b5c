/*
 * Terminal type for AntiquotePattern_t: it stores a lexeme and a location and reports its fully
 * qualified name.
 */
package silver.compiler.extension.silverconstruction;

// Terminal silver:compiler:extension:silverconstruction:AntiquotePattern_t.
public class TAntiquotePattern_t extends common.Terminal {
	public TAntiquotePattern_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:silverconstruction:AntiquotePattern_t";
	}

	/**
	 * The terminalton gives the shared name and builds instances from a lexeme and a location for
	 * runtime code.
	 */
	public static final common.RTTIManager.Terminalton<TAntiquotePattern_t> terminalton = new common.RTTIManager.Terminalton<TAntiquotePattern_t>() {
		public String getName() {
			return "silver:compiler:extension:silverconstruction:AntiquotePattern_t";
		}
		public TAntiquotePattern_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TAntiquotePattern_t(lexeme, location);
		}
	};
}
