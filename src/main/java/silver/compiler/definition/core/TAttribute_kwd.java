/*
 * Defines the Attribute_kwd terminal, a token built from its lexeme and source location that
 * reports the name silver:compiler:definition:core:Attribute_kwd.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:Attribute_kwd. */
public class TAttribute_kwd extends common.Terminal {
	public TAttribute_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Attribute_kwd";
	}

	/**
	 * Shared singleton whose construct makes a new TAttribute_kwd from a lexeme and location, with
	 * the same name as its tokens.
	 */
	public static final common.RTTIManager.Terminalton<TAttribute_kwd> terminalton = new common.RTTIManager.Terminalton<TAttribute_kwd>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Attribute_kwd";
		}

		@Override
		public TAttribute_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TAttribute_kwd(lexeme, location);
		}
	};
}
