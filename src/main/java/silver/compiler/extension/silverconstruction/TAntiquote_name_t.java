/*
 * Token type for the Antiquote_name_t terminal. The constructor hands its lexeme and location to
 * common.Terminal, and getName returns the qualified terminal name.
 */
package silver.compiler.extension.silverconstruction;

// Terminal silver:compiler:extension:silverconstruction:Antiquote_name_t.
public class TAntiquote_name_t extends common.Terminal {
	public TAntiquote_name_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:silverconstruction:Antiquote_name_t";
	}

	/**
	 * Lets runtime type information construct Antiquote_name_t tokens. Its name duplicates the
	 * instance name and must be kept in step with it.
	 */
	public static final common.RTTIManager.Terminalton<TAntiquote_name_t> terminalton = new common.RTTIManager.Terminalton<TAntiquote_name_t>() {
		public String getName() {
			return "silver:compiler:extension:silverconstruction:Antiquote_name_t";
		}
		public TAntiquote_name_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TAntiquote_name_t(lexeme, location);
		}
	};
}
