/*
 * Token type for the AntiquoteQName_t terminal. The lexeme and location are held by
 * common.Terminal, and getName returns the full terminal name.
 */
package silver.compiler.extension.silverconstruction;

// Terminal silver:compiler:extension:silverconstruction:AntiquoteQName_t.
public class TAntiquoteQName_t extends common.Terminal {
	public TAntiquoteQName_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:silverconstruction:AntiquoteQName_t";
	}

	/**
	 * Builds AntiquoteQName_t tokens directly from a lexeme and a location. Its name must stay
	 * identical to the instance name.
	 */
	public static final common.RTTIManager.Terminalton<TAntiquoteQName_t> terminalton = new common.RTTIManager.Terminalton<TAntiquoteQName_t>() {
		public String getName() {
			return "silver:compiler:extension:silverconstruction:AntiquoteQName_t";
		}
		public TAntiquoteQName_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TAntiquoteQName_t(lexeme, location);
		}
	};
}
