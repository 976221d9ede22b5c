/*
 * Defines the AttachNote_kwd terminal, a token built from its lexeme and source location that
 * reports the name silver:compiler:definition:core:AttachNote_kwd.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:AttachNote_kwd. */
public class TAttachNote_kwd extends common.Terminal {
	public TAttachNote_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:AttachNote_kwd";
	}

	/**
	 * Shared singleton whose construct makes a new TAttachNote_kwd from a lexeme and location,
	 * with the same name as its tokens.
	 */
	public static final common.RTTIManager.Terminalton<TAttachNote_kwd> terminalton = new common.RTTIManager.Terminalton<TAttachNote_kwd>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:AttachNote_kwd";
		}

		@Override
		public TAttachNote_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TAttachNote_kwd(lexeme, location);
		}
	};
}
