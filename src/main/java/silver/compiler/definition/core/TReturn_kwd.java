/*
 * Token type for Return_kwd: stores a lexeme and source location through common.Terminal and
 * reports its full grammar name.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:Return_kwd. */
public class TReturn_kwd extends common.Terminal {
	public TReturn_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Return_kwd";
	}

	/**
	 * Shared static factory; construct makes a fresh instance per call, and its getName string
	 * must match the instance getName.
	 */
	public static final common.RTTIManager.Terminalton<TReturn_kwd> terminalton = new common.RTTIManager.Terminalton<TReturn_kwd>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Return_kwd";
		}

		@Override
		public TReturn_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TReturn_kwd(lexeme, location);
		}
	};
}
