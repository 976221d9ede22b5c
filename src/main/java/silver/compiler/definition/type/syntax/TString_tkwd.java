/*
 * Token class for String_tkwd: each instance keeps the matched lexeme and its location in the
 * common.Terminal base. The static terminalton reports the full token name and constructs new
 * instances from a lexeme and location.
 */
package silver.compiler.definition.type.syntax;

/** Terminal silver:compiler:definition:type:syntax:String_tkwd. */
public class TString_tkwd extends common.Terminal {
	public TString_tkwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:type:syntax:String_tkwd";
	}

	/**
	 * The name here and the name from the instance getName are the same literal and must stay
	 * identical.
	 */
	public static final common.RTTIManager.Terminalton<TString_tkwd> terminalton = new common.RTTIManager.Terminalton<TString_tkwd>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:type:syntax:String_tkwd";
		}

		@Override
		public TString_tkwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TString_tkwd(lexeme, location);
		}
	};
}
