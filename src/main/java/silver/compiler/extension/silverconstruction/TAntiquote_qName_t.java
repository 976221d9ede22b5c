/*
 * Token type for the Antiquote_qName_t terminal. Its lexeme and location are stored by
 * common.Terminal, and it reports the fully qualified terminal name.
 */
package silver.compiler.extension.silverconstruction;

// Terminal silver:compiler:extension:silverconstruction:Antiquote_qName_t.
public class TAntiquote_qName_t extends common.Terminal {
	public TAntiquote_qName_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:silverconstruction:Antiquote_qName_t";
	}

	/**
	 * Builds Antiquote_qName_t tokens without an existing instance. Its returned name must equal
	 * the instance getName string.
	 */
	public static final common.RTTIManager.Terminalton<TAntiquote_qName_t> terminalton = new common.RTTIManager.Terminalton<TAntiquote_qName_t>() {
		public String getName() {
			return "silver:compiler:extension:silverconstruction:Antiquote_qName_t";
		}
		public TAntiquote_qName_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TAntiquote_qName_t(lexeme, location);
		}
	};
}
