/*
 * Terminal DocComment_t, a token that holds its matched lexeme and location. The terminalton lets
 * the runtime create one from a lexeme and location under the same name that getName reports.
 */
package silver.compiler.extension.doc.core;

// Terminal silver:compiler:extension:doc:core:DocComment_t.
public class TDocComment_t extends common.Terminal {
	public TDocComment_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:doc:core:DocComment_t";
	}

	/**
	 * A single shared instance whose construct only wraps the constructor and adds nothing.
	 */
	public static final common.RTTIManager.Terminalton<TDocComment_t> terminalton = new common.RTTIManager.Terminalton<TDocComment_t>() {
		public String getName() {
			return "silver:compiler:extension:doc:core:DocComment_t";
		}
		public TDocComment_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TDocComment_t(lexeme, location);
		}
	};
}
