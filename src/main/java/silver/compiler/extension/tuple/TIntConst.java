/*
 * A lexer terminal for IntConst: a token that carries its matched text and source location, under
 * the same name string that its terminalton reports.
 */
package silver.compiler.extension.tuple;

// Terminal silver:compiler:extension:tuple:IntConst.
public class TIntConst extends common.Terminal {
	public TIntConst(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:tuple:IntConst";
	}

	/**
	 * This is the shared singleton that builds TIntConst tokens from a lexeme and a location, so
	 * callers do not have to name the class directly.
	 */
	public static final common.RTTIManager.Terminalton<TIntConst> terminalton = new common.RTTIManager.Terminalton<TIntConst>() {
		public String getName() {
			return "silver:compiler:extension:tuple:IntConst";
		}
		public TIntConst construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TIntConst(lexeme, location);
		}
	};
}
