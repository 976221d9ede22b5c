/*
 * Token class for Integer_tkwd: each instance keeps the matched lexeme and its source location in
 * the common.Terminal base. The static terminalton gives the runtime the token's full name and a
 * way to build instances from a lexeme and location.
 */
package silver.compiler.definition.type.syntax;

/** Terminal silver:compiler:definition:type:syntax:Integer_tkwd. */
public class TInteger_tkwd extends common.Terminal {
	public TInteger_tkwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:type:syntax:Integer_tkwd";
	}

	/**
	 * Its getName repeats the instance method's string, so the two must be changed together.
	 */
	public static final common.RTTIManager.Terminalton<TInteger_tkwd> terminalton = new common.RTTIManager.Terminalton<TInteger_tkwd>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:type:syntax:Integer_tkwd";
		}

		@Override
		public TInteger_tkwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TInteger_tkwd(lexeme, location);
		}
	};
}
