/*
 * Terminal type for AntiquoteAspectRHS_t: it holds a lexeme and a location and reports its fully
 * qualified name.
 */
package silver.compiler.extension.silverconstruction;

// Terminal silver:compiler:extension:silverconstruction:AntiquoteAspectRHS_t.
public class TAntiquoteAspectRHS_t extends common.Terminal {
	public TAntiquoteAspectRHS_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:silverconstruction:AntiquoteAspectRHS_t";
	}

	/**
	 * The terminalton gives runtime code the name and a way to build an instance from a lexeme and
	 * a location.
	 */
	public static final common.RTTIManager.Terminalton<TAntiquoteAspectRHS_t> terminalton = new common.RTTIManager.Terminalton<TAntiquoteAspectRHS_t>() {
		public String getName() {
			return "silver:compiler:extension:silverconstruction:AntiquoteAspectRHS_t";
		}
		public TAntiquoteAspectRHS_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TAntiquoteAspectRHS_t(lexeme, location);
		}
	};
}
