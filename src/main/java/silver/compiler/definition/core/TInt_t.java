/*
 * Token type for Int_t: the lexeme and location go straight to common.Terminal, and getName gives
 * the grammar name.
 */
package silver.compiler.definition.core;

/** Terminal silver:compiler:definition:core:Int_t. */
public class TInt_t extends common.Terminal {
	public TInt_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Int_t";
	}

	/**
	 * Shared factory singleton; construct makes a new token per call, and both getName methods
	 * must return the same string.
	 */
	public static final common.RTTIManager.Terminalton<TInt_t> terminalton = new common.RTTIManager.Terminalton<TInt_t>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Int_t";
		}

		@Override
		public TInt_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TInt_t(lexeme, location);
		}
	};
}
