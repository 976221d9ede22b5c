/*
 * Token type for Terminal_kwd: stores a lexeme and source location through common.Terminal and
 * reports its full grammar name.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:Terminal_kwd. */
public class TTerminal_kwd extends common.Terminal {
	public TTerminal_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Terminal_kwd";
	}

	/**
	 * Shared static factory; construct makes a fresh instance on every call, and its getName must
	 * match the instance getName exactly.
	 */
	public static final common.RTTIManager.Terminalton<TTerminal_kwd> terminalton = new common.RTTIManager.Terminalton<TTerminal_kwd>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Terminal_kwd";
		}

		@Override
		public TTerminal_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TTerminal_kwd(lexeme, location);
		}
	};
}
