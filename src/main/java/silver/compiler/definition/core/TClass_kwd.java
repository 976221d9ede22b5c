/*
 * Defines the Class_kwd terminal, a token built from its lexeme and source location that reports
 * the name silver:compiler:definition:core:Class_kwd.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:Class_kwd. */
public class TClass_kwd extends common.Terminal {
	public TClass_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Class_kwd";
	}

	/**
	 * Shared singleton whose construct makes a new TClass_kwd from a lexeme and location, with the
	 * same name as its tokens.
	 */
	public static final common.RTTIManager.Terminalton<TClass_kwd> terminalton = new common.RTTIManager.Terminalton<TClass_kwd>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Class_kwd";
		}

		@Override
		public TClass_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TClass_kwd(lexeme, location);
		}
	};
}
