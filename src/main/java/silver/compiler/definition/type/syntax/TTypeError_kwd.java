/*
 * Token class for TypeError_kwd: each instance passes its lexeme and source location to
 * common.Terminal. The static terminalton tells the runtime the full token name and creates new
 * instances from the same two values.
 */
package silver.compiler.definition.type.syntax;

/** Terminal silver:compiler:definition:type:syntax:TypeError_kwd. */
public class TTypeError_kwd extends common.Terminal {
	public TTypeError_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:type:syntax:TypeError_kwd";
	}

	/**
	 * Both getName methods return one literal, so a change to one must be repeated in the other.
	 */
	public static final common.RTTIManager.Terminalton<TTypeError_kwd> terminalton = new common.RTTIManager.Terminalton<TTypeError_kwd>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:type:syntax:TypeError_kwd";
		}

		@Override
		public TTypeError_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TTypeError_kwd(lexeme, location);
		}
	};
}
